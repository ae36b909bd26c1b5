package com.elrilin.lips.brand

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.view.activity.BrandActivity
import org.junit.Test

/** The brand page against the stand-in server's brand 1 (ROSÉE, with an official account), which yuki has not favorited yet. */
class BrandScreenTest : ScreenTest() {

    @Test
    fun showsTheBrandAndFavoritesIt() {
        logIn("yuki@example.com", "password2")
        val screen = launch(BrandActivity::class.java, BrandActivity.createIntent(app, 1))
        waitForText(screen, "毎日のメイクを軽やかに。")
        waitForText(screen, "ROSÉE 公式")
        waitForText(screen, "ティントリップ")
        viewWithText(screen, "Favorite").performClick()
        waitUntil("the favorite on the server") { server.store.has("favorite_brand", 2, 1) }
        waitForText(screen, "Favorited")
    }
}
