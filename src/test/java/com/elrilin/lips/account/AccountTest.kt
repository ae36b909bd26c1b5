/*
 * Drives the account screens through ScreenTest's helpers and then checks what each flow leaves
 * behind: the login state in PrefUtils, a user in the server's store, or the latest toast. Each
 * test launches its screen, acts as a user would, and waits for the next activity start or for a
 * condition before it asserts, because login and sign-up answer asynchronously. The Facebook test
 * runs the activity-result exchange by hand. It takes the intent the hub started for a result,
 * builds FacebookActivity from it with the hub as caller, and passes that activity's result back
 * to the hub.
 */
package com.elrilin.lips.account

import android.content.Intent
import android.view.ViewGroup
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.legacy.databinding.ActivityRegistrationBinding
import com.elrilin.lips.legacy.databinding.ActivityUserCreateBinding
import com.elrilin.lips.presentation.view.activity.LoginActivity
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.RegistrationActivity
import com.elrilin.lips.presentation.view.activity.SplashActivity
import com.elrilin.lips.presentation.view.activity.UserCreateActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import com.facebook.FacebookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Logging in with email on the login screen, signing up with email, and a Facebook sign-up
 * that fails.
 */
class AccountTest : ScreenTest() {

    @Test
    fun emailLoginKeepsTheAccountAndStartsOver() {
        val login = launch(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        // Fields and the button are found by the text of these string resources, so changing one
        // of those strings breaks the lookup.
        type(login, login.getString(R.string.login_email), "yuki@example.com")
        type(login, login.getString(R.string.login_password), "password2")
        tap(login, login.getString(R.string.login))
        // A successful login starts SplashActivity, and waiting for that start means the
        // preferences are written before the assertions read them.
        waitForStart(SplashActivity::class.java)
        // The server's account for yuki with password2 has id 2.
        assertEquals(2L, PrefUtils.getUserId())
        assertTrue(PrefUtils.isLoggedIn())
    }

    @Test
    fun wrongPasswordKeepsTheUserLoggedOut() {
        val login = launch(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        type(login, login.getString(R.string.login_email), "yuki@example.com")
        type(login, login.getString(R.string.login_password), "wrong")
        tap(login, login.getString(R.string.login))
        // A failed login starts no activity, so the test waits for a toast to appear. Only the
        // toast's presence is checked, not its text.
        waitUntil("the login error") { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(PrefUtils.isLoggedIn())
    }

    @Test
    fun emailSignUpCreatesTheAccount() {
        val hub = launch(RegistrationActivity::class.java, Intent(app, RegistrationActivity::class.java))
        // The binding is bound to the content view's first child, which is the layout the activity
        // inflated. Clicking thirdButton is what starts UserCreateActivity, as the next wait
        // shows.
        ActivityRegistrationBinding.bind(hub.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).thirdButton.performClick()
        // waitForStart returns the intent that was started, and launch then runs that intent as
        // the form screen.
        val form = launch(UserCreateActivity::class.java, waitForStart(UserCreateActivity::class.java))
        val binding = ActivityUserCreateBinding.bind(form.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        binding.firstInput.setText("new@example.com")
        binding.secondInput.setText("password9")
        binding.submitButton.performClick()
        waitForStart(MainActivity::class.java)
        // The account is checked on the server's side, where users keep their email under the
        // "_email" key.
        assertTrue(server.store.all("users").any { it.get("_email")?.asString == "new@example.com" })
    }

    @Test
    fun failedFacebookSignUpShowsTheError() {
        val hub = launch(RegistrationActivity::class.java, Intent(app, RegistrationActivity::class.java))
        viewWithText(hub, hub.getString(R.string.registration_with_facebook)).performClick()
        // Facebook's login screen, started for its result, fails here (Robolectric grants no
        // INTERNET permission) and hands its error back to the hub.
        val request = shadowOf(hub).nextStartedActivityForResult.intent
        // Setting the calling activity makes FacebookActivity finish with a result aimed at the
        // hub, and setup() runs the lifecycle during which the login fails.
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, request)
            .also { shadowOf(it.get()).setCallingActivity(hub.componentName) }.setup().get()
        shadowOf(hub).receiveResult(request, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        // The toast must equal the hub's f6 string exactly; any other toast keeps the wait going.
        waitUntil("the sign-up error") { ShadowToast.getTextOfLatestToast() == hub.getString(R.string.f6) }
    }
}
