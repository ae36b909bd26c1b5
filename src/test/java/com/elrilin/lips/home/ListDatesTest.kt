package com.elrilin.lips.home

import android.app.Activity
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.presentation.hashtagcampaign.PostEventActivity
import com.elrilin.lips.presentation.view.activity.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The dates of the events list and of the home's articles tab, as the server writes them. A class
 * of its own, as the main screen's frames left at its end stop the next screen test's.
 */
class ListDatesTest : ScreenTest() {

    @Test
    fun eventAndArticleDatesShowAsDates() {
        logIn()
        val events = launch(PostEventActivity::class.java, PostEventActivity.createIntent(app))
        waitForText(events, "2024/04/01 – 2024/05/31")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.launchWithTab(host, TabType.ARTICLE)
        val main = launch(MainActivity::class.java, shadowOf(host).nextStartedActivity)
        // The newest article heads the list with its title only; the next ones show their dates.
        waitForText(main, "2024/04/24")
    }
}
