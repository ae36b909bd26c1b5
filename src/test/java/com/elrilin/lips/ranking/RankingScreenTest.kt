package com.elrilin.lips.ranking

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.ranking2024.ProductRankingSourceType
import com.elrilin.lips.presentation.ranking2024.UserFeatureFilter
import com.elrilin.lips.presentation.view.activity.ProductRankingActivity
import com.elrilin.lips.resource.R
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.long
import standin.obj
import standin.objects
import standin.set

/** The category ranking, as a link with a category id opens it. */
class RankingScreenTest : ScreenTest() {

    @Test
    fun categoryRankingShowsThatCategorysProducts() {
        logIn()
        val screen = openCategoryRanking()
        waitForText(screen, "モイストローション")
        waitForText(screen, "ブライトセラム")
        assertFalse(shows(screen, "グロウファンデーション"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileSwitchAppliesTheUsersAge() {
        // はなこ is in her late twenties (age type 3), with dry skin.
        logIn()
        val screen = openCategoryRanking()
        waitForText(screen, "モイストローション")
        // The first rank's number reads on its badge: under its text, pixels far from the badge's fill (the digits).
        val rank = views(screen.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "01" } }.boundsInWindow
        val shot = Bitmap.createBitmap(screen.window.decorView.width, screen.window.decorView.height, Bitmap.Config.ARGB_8888)
        screen.window.decorView.draw(Canvas(shot))
        val under = (rank.left.toInt() until rank.right.toInt()).flatMap { x -> (rank.top.toInt() until rank.bottom.toInt()).map { y -> shot.getPixel(x, y) } }
        val fill = under.groupingBy { it }.eachCount().maxBy { it.value }.key
        assertTrue("the rank number reads on its badge", under.any { p -> listOf(16, 8, 0).sumOf { abs((p shr it and 255) - (fill shr it and 255)) } > 96 })
        val switch = nodes(screen).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        // The age filter takes her age group (20代, both halves of the 20s), beside her skin type.
        waitForText(screen, "20代")
        waitForText(screen, "乾燥肌")
        // The makeup ranking below (on a phone's screen) keeps what such users reviewed: her lip
        // tint, not the foundation.
        waitUntil("the makeup ranking filtered") { shows(screen, "ティントリップ") && !shows(screen, "グロウファンデーション") }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun multiSelectFilterTickEnablesClear() {
        // A filter of sub-filters is picked in a tree with ticks; Clear works once one is ticked.
        val price = server.store.insert("ranking_filters", obj("name" to "価格帯", "key" to "price", "filters" to listOf(
            obj("name" to "プチプラ", "key" to "price_low", "items" to listOf(obj("value" to "1", "name" to "〜1,000円"), obj("value" to "2", "name" to "〜2,000円"))),
        )))
        logIn()
        val screen = openCategoryRanking()
        waitForText(screen, "モイストローション")
        tap(screen, "価格帯")
        waitForText(screen, "〜1,000円")
        tap(screen, "〜1,000円")
        val clear = nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == screen.getString(R.string.negative_button) } }
        assertFalse("Clear enabled after a tick", SemanticsProperties.Disabled in clear.config)
        server.store.delete("ranking_filters", price.long("id"))
    }

    @Test
    fun profileSheetReportsAFailedUpdateOnceAfterAPick() {
        // はなこ with no age, skin type or personal colour: the profile switch asks for them.
        val hanako = server.store.get("users", 1)
        val seeded = listOf("age_type", "skin_type", "personal_color").associateWith { hanako.get(it) }
        seeded.keys.forEach { hanako.addProperty(it, 0) }
        logIn()
        val screen = openCategoryRanking()
        waitForText(screen, "モイストローション")
        val switch = nodes(screen).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        waitForText(screen, screen.getString(R.string.ok))
        tapView(screen, screen.getString(R.string.ok))
        // An age picked on the sheet's age page brings the sheet back; its Done then fails on a
        // server that is down, and the failure is told once.
        waitForText(screen, screen.getString(UserFeatureFilter.AGE_TYPE.title))
        tap(screen, screen.getString(UserFeatureFilter.AGE_TYPE.title))
        waitForText(screen, screen.getString(R.string.age_type_thirties))
        tap(screen, screen.getString(R.string.age_type_thirties))
        waitForText(screen, screen.getString(R.string.done))
        server.maintenance = true
        tap(screen, screen.getString(R.string.done))
        waitUntil("the failure told") { ShadowToast.shownToastCount() > 0 }
        server.maintenance = false
        seeded.forEach { (key, value) -> hanako.add(key, value) }
        runLeftOvers()
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun productTakenOutOfOneOfItsTwoFoldersStaysClipped() {
        // This category's products are in both of はなこ's folders.
        val folders = listOf(1L, 2L).map { server.store.get("clip_folders", it) }
        val seeded = folders.map { it.objects("items") }
        folders.forEach { it.set("items", it.objects("items") + listOf(3, 4).map { id -> obj("type" to "product", "id" to id) }) }
        logIn()
        val screen = openCategoryRanking()
        waitForText(screen, "モイストローション")
        tap(screen, "Save")
        waitForText(screen, "気になるリップ")
        tap(screen, "ベストコスメ")
        tap(screen, "Done")
        waitUntil("the sheet closed") { !shows(screen, "Save to a folder") }
        // Still in 気になるリップ, so its Save opens the folders again.
        tap(screen, "Save")
        waitForText(screen, "Save to a folder")
        folders.zip(seeded).forEach { (folder, items) -> folder.set("items", items) }
    }

    /** The ranking of category 4, as a ranking link opens it. */
    private fun openCategoryRanking(): ProductRankingActivity =
        launch(ProductRankingActivity::class.java, ProductRankingActivity.buildSourceIntent(ProductRankingSourceType.RedirectableView, app, selectedCategoryId = 4))
}
