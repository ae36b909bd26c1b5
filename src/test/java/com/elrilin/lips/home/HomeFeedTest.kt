package com.elrilin.lips.home

import android.content.Intent
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.view.activity.MainActivity
import org.junit.Test

/** The home tab of the main screen, fed by the stand-in server. */
class HomeFeedTest : ScreenTest() {

    @Test
    fun homeShowsTheServersPosts() {
        logIn()
        val screen = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        waitForText(screen, "新色のティントリップ、02コーラルが発売になりました")
        waitForText(screen, "ブライトセラムを2週間使ってみた感想")
    }
}
