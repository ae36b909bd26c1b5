package com.elrilin.lips.start

import android.content.Intent
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.initial.InitialActivity
import com.elrilin.lips.presentation.onboarding.OnboardingActivity
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.SplashActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/** Job 1: the launcher opens the welcome screen for a new user and the main screen for a logged-in one. */
class StartPathTest : ScreenTest() {

    /** Frames come only as the clock runs; else the splash's spinner keeps idle() busy for ever. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun newUserStartsFromTheWelcomeScreenAndGetsAnAccount() {
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        val welcome = launch(InitialActivity::class.java, waitForStart(InitialActivity::class.java))
        waitForText(welcome, welcome.getString(R.string.xd))
        tap(welcome, welcome.getString(R.string.xd))
        waitForStart(OnboardingActivity::class.java)
        // The new user is stored on this device and known to the server.
        assertTrue(PrefUtils.isLoggedIn())
        assertTrue(server.store.all("users").any { it.get("id").asLong == PrefUtils.getUserId() })
    }

    @Test
    fun loggedInUserStartsOnTheMainScreen() {
        logIn()
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        waitForStart(MainActivity::class.java)
    }
}
