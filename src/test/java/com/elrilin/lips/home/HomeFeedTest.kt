package com.elrilin.lips.home

import android.app.Activity
import android.content.Intent
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.PersonalizedPostsActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tab of the main screen, fed by the stand-in server. */
class HomeFeedTest : ScreenTest() {

    @Test
    fun homeShowsTheServersPosts() {
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "新色のティントリップ、02コーラルが発売になりました")
        waitForText(screen, "ブライトセラムを2週間使ってみた感想")
    }

    @Test
    fun personalizedPostsOpenWithTheServersPosts() {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PersonalizedPostsActivity.launch(host)
        val screen = launch(PersonalizedPostsActivity::class.java, shadowOf(host).nextStartedActivity)
        waitForText(screen, "新色のティントリップ、02コーラルが発売になりました")
    }
}
