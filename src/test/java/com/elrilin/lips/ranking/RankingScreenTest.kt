package com.elrilin.lips.ranking

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.ranking2024.ProductRankingSourceType
import com.elrilin.lips.presentation.view.activity.ProductRankingActivity
import org.junit.Assert.assertFalse
import org.junit.Test

/** The category ranking, as a link with a category id opens it. */
class RankingScreenTest : ScreenTest() {

    @Test
    fun categoryRankingShowsThatCategorysProducts() {
        logIn()
        val intent = ProductRankingActivity.buildSourceIntent(ProductRankingSourceType.RedirectableView, app, selectedCategoryId = 4)
        val screen = launch(ProductRankingActivity::class.java, intent)
        waitForText(screen, "モイストローション")
        waitForText(screen, "ブライトセラム")
        assertFalse(shows(screen, "グロウファンデーション"))
    }
}
