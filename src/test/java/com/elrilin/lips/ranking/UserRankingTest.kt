/*
 * Checks the user ranking screen while logged in as yuki. The first test requires はなこ's name to
 * appear before ゆき's in the screen's text order. The second requires that the monthly period, once
 * tapped, stays marked after the activity is recreated.
 */
package com.elrilin.lips.ranking

import android.content.Intent
import android.view.View
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.view.activity.UserRankingActivity
import com.elrilin.lips.resource.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The user ranking: the week's most active posters, best first. */
class UserRankingTest : ScreenTest() {

    @Test
    fun showsTheWeeksUsersInRankOrder() {
        logIn("yuki@example.com", "password2")
        val screen = launch(UserRankingActivity::class.java, Intent(app, UserRankingActivity::class.java))
        waitForText(screen, "はなこ")
        val seen = texts(screen)
        // If ゆき is missing, indexOf gives -1 and the range is empty, so the check fails. A missing
        // はなこ gives -1, which is outside the range.
        assertTrue(seen.toString(), seen.indexOf("はなこ") in 0 until seen.indexOf("ゆき"))
    }

    @Test
    fun theChosenPeriodStaysMarkedWhenTheScreenIsRecreated() {
        logIn("yuki@example.com", "password2")
        val controller = Robolectric.buildActivity(UserRankingActivity::class.java, Intent(app, UserRankingActivity::class.java)).setup()
        val monthly = app.getString(R.string.user_ranking_monthly)
        tapView(controller.get(), monthly)
        // After recreate, controller.get() returns the new instance, so the mark must come back
        // from restored state.
        controller.recreate()
        // The selected state is checked on the text's parent row, not on the text view itself.
        val row = viewWithText(controller.get(), monthly).parent as View
        assertTrue("the monthly row is marked as chosen", row.isSelected)
    }
}
