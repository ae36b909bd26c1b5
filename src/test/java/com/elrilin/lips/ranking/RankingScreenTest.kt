package com.elrilin.lips.ranking

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

    @Test
    fun profileSwitchAppliesTheUsersAge() {
        // ゆき is in her early twenties (age type 2), with oily skin.
        logIn("yuki@example.com", "password2")
        val intent = ProductRankingActivity.buildSourceIntent(ProductRankingSourceType.RedirectableView, app, selectedCategoryId = 4)
        val screen = launch(ProductRankingActivity::class.java, intent)
        waitForText(screen, "モイストローション")
        val switch = nodes(screen).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // The age filter takes her age group, beside her skin type.
        waitForText(screen, "20代")
        waitForText(screen, "脂性肌")
    }
}
