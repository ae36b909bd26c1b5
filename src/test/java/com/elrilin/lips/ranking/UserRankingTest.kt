package com.elrilin.lips.ranking

import android.content.Intent
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.view.activity.UserRankingActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The user ranking: the week's most active posters, best first. */
class UserRankingTest : ScreenTest() {

    @Test
    fun showsTheWeeksUsersInRankOrder() {
        logIn("yuki@example.com", "password2")
        val screen = launch(UserRankingActivity::class.java, Intent(app, UserRankingActivity::class.java))
        waitForText(screen, "はなこ")
        val seen = texts(screen)
        assertTrue(seen.toString(), seen.indexOf("はなこ") in 0 until seen.indexOf("ゆき"))
    }
}
