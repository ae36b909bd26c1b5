package com.elrilin.lips.ranking

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.ranking2024.ProductRankingSourceType
import com.elrilin.lips.presentation.view.activity.ProductRankingActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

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
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun profileSwitchAppliesTheUsersAge() {
        // はなこ is in her late twenties (age type 3), with dry skin.
        logIn()
        val intent = ProductRankingActivity.buildSourceIntent(ProductRankingSourceType.RedirectableView, app, selectedCategoryId = 4)
        val screen = launch(ProductRankingActivity::class.java, intent)
        waitForText(screen, "モイストローション")
        val switch = nodes(screen).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // The age filter takes her age group (20代, both halves of the 20s), beside her skin type.
        waitForText(screen, "20代")
        waitForText(screen, "乾燥肌")
        // The makeup ranking below (on a phone's screen) keeps what such users reviewed: her lip
        // tint, not the foundation.
        waitUntil("the makeup ranking filtered") { shows(screen, "ティントリップ") && !shows(screen, "グロウファンデーション") }
    }
}
