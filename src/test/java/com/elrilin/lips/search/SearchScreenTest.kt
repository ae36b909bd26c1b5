package com.elrilin.lips.search

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.rate.ProductRateType
import com.elrilin.lips.presentation.brand.BrandSelectActivity
import com.elrilin.lips.presentation.category.CategorySelectActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.search.filter.AgeTypesSelectActivity
import com.elrilin.lips.presentation.search.filter.ProductRateSelectActivity
import com.elrilin.lips.presentation.search.recommend.SearchRecommendActivity
import com.elrilin.lips.presentation.search.saved.SavedSearchActivity
import com.elrilin.lips.presentation.search.setting.sort.SelectSortConditionBottomSheetFragment
import com.elrilin.lips.presentation.view.activity.SearchActivity
import com.elrilin.lips.presentation.view.dialog.SelectUserFeatureDialogFragment
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.long
import standin.set

/** Search results for a keyword, as the search landing screen opens them. */
class SearchScreenTest : ScreenTest() {

    @Test
    fun keywordShowsTheMatchingPostsOnly() {
        logIn()
        // Posts 3 and 8 mention 化粧水; four more make six, as the grid shows whole rows only.
        repeat(4) { server.store.insert("posts", server.store.get("posts", 3).deepCopy().set("text", "化粧水メモ $it")) }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.launch(caller, SearchConditions(keyword = "化粧水"), SearchPagerPageType.POST)
        val screen = launch(SearchActivity::class.java, shadowOf(caller).nextStartedActivity)
        waitUntil("a row of cells; tappable ${dump(screen)}") { cells(screen).size >= 5 }
        // The first cell opens a post that matches the keyword (without the filter, the most liked post 2 leads).
        cells(screen).first().config[SemanticsActions.OnClick].action!!.invoke()
        val post = launch(PostActivity::class.java, waitForStart(PostActivity::class.java))
        waitForText(post, "化粧水")
    }

    @Test
    fun filterPickersShowTheirRows() {
        logIn()
        // The rating picker: a row per rating (its stars take no tap), highest first; the tapped
        // one goes back to the filter.
        val rate = launch(ProductRateSelectActivity::class.java, ProductRateSelectActivity.createIntent(app, null))
        val rows = { nodes(rate).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }
        waitUntil("the rating rows") { rows().size == ProductRateType.mainCases.size }
        rows().first().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(ProductRateType.RATE_6, shadowOf(rate).resultIntent.getSerializableExtra("productRate"))
        // The category picker: the server's top categories, and no error beside them.
        val category = launch(CategorySelectActivity::class.java, CategorySelectActivity.createIntent(app))
        waitForText(category, "メイクアップ")
        assertFalse(shows(category, app.getString(R.string.error_network)))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun agePickerListsTheAgesAndHandsBackTheTickedOne() {
        logIn()
        // The search filter's age picker: a row per age group; DONE hands the ticked one back.
        val screen = launch(AgeTypesSelectActivity::class.java, AgeTypesSelectActivity.createIntent(app, arrayListOf()))
        val ages = AgeType.getMainCases().map { screen.getString(it.textId) }
        waitUntil("a row per age; seen ${texts(screen)}") { ages.all { shows(screen, it) } }
        tapView(screen, screen.getString(R.string.age_type_thirties))
        tapView(screen, screen.getString(R.string.done))
        waitUntil("the picker done") { screen.isFinishing }
        assertEquals(listOf(AgeType.AGE_TYPE_4), shadowOf(screen).resultIntent.getParcelableArrayListExtra<AgeType>("ageTypes"))
    }

    @Test
    fun agePickerRestoredShowsOneDialog() {
        logIn()
        // The picker comes back from its saved state (as after the process was ended in the
        // background): the restored dialog is the only one, and DONE still hands back the pick.
        val intent = AgeTypesSelectActivity.createIntent(app, arrayListOf())
        val saved = Bundle().also { Robolectric.buildActivity(AgeTypesSelectActivity::class.java, intent).setup().saveInstanceState(it) }
        val screen = Robolectric.buildActivity(AgeTypesSelectActivity::class.java, intent).setup(saved).get()
        waitForText(screen, screen.getString(R.string.age_type_thirties))
        assertEquals(1, fragments(screen.supportFragmentManager).count { it is SelectUserFeatureDialogFragment })
        tapView(screen, screen.getString(R.string.age_type_thirties))
        tapView(screen, screen.getString(R.string.done))
        waitUntil("the picker done") { screen.isFinishing }
        assertEquals(listOf(AgeType.AGE_TYPE_4), shadowOf(screen).resultIntent.getParcelableArrayListExtra<AgeType>("ageTypes"))
    }

    @Test
    fun sortButtonOpensTheSortSheet() {
        openPostsSortSheet()
    }

    @Test
    fun aSortPickedJustBeforeATabSwitchStaysWithItsTab() {
        val screen = openPostsSortSheet()
        // The posts sorted by clips, then straight over to the products tab (within the search's
        // 300 ms) and, once that has settled, back: the posts keep their sort.
        tap(screen, screen.getString(R.string.sort_clip_count_desc))
        val tabs = views(screen.window.decorView).filterIsInstance<TabLayout>().first()
        tabs.getTabAt(SearchPagerPageType.PRODUCT.position)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tabs.getTabAt(SearchPagerPageType.POST.position)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("the posts' sort still by clips") {
            screen.supportFragmentManager.findFragmentByTag(SelectSortConditionBottomSheetFragment.TAG) == null &&
                shows(screen, screen.getString(R.string.sort_clip_count_desc))
        }
    }

    @Test
    fun brandFilterNarrowsTheProducts() {
        logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.launch(caller, SearchConditions(), SearchPagerPageType.PRODUCT)
        val screen = launch(SearchActivity::class.java, shadowOf(caller).nextStartedActivity)
        pickLumiereInTheFilter(screen)
        tap(screen, screen.getString(R.string.done))
        waitUntil("Lumière's products only; seen ${texts(screen)}") { shows(screen, "グロウファンデーション") && !shows(screen, "ティントリップ") }
        assertTrue(shows(screen, "ブライトセラム"))
    }

    @Test
    fun filterSheetStillAppliesAfterTheScreenTurns() {
        logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.launch(caller, SearchConditions(), SearchPagerPageType.PRODUCT)
        val controller = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        pickLumiereInTheFilter(controller.get())
        // The screen is made anew (as on a turn) with the sheet open: the restored sheet's DONE applies the brand.
        val screen = controller.recreate().get()
        waitForText(screen, screen.getString(R.string.done))
        tap(screen, screen.getString(R.string.done))
        waitUntil("Lumière's products only; seen ${texts(screen)}") { shows(screen, "グロウファンデーション") && !shows(screen, "ティントリップ") }
    }

    /** Opens the products' filter sheet and picks Lumière in its brand picker. */
    private fun pickLumiereInTheFilter(screen: SearchActivity) {
        waitForText(screen, "ティントリップ")
        tap(screen, screen.getString(R.string.Hd))
        waitForText(screen, screen.getString(R.string.search_filter_brand))
        tap(screen, screen.getString(R.string.search_filter_brand))
        // The brand row opens the brand picker for a result; Lumière's pick goes back to the sheet.
        val request = shadowOf(screen).nextStartedActivityForResult
        val brands = launch(BrandSelectActivity::class.java, request.intent)
        waitForText(brands, "Lumière")
        tap(brands, "Lumière")
        waitUntil("the brand picked") { brands.isFinishing }
        shadowOf(screen).receiveResult(request.intent, shadowOf(brands).resultCode, shadowOf(brands).resultIntent)
    }

    @Test
    fun searchIsSavedListedOpenedAndDeleted() {
        logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A keyword alone is no condition to save; with a brand it is.
        SearchActivity.launch(caller, SearchConditions(keyword = "化粧水", brand = Brand(3, "Petit Clair")), SearchPagerPageType.POST)
        val results = launch(SearchActivity::class.java, shadowOf(caller).nextStartedActivity)
        waitForText(results, results.getString(R.string.save_search_condition))
        tap(results, results.getString(R.string.save_search_condition))
        waitUntil("the saved search on the server") { server.store.all("saved_searches").any { it.long("user_id") == 1L } }
        // The search landing lists it; "See all" opens the saved searches, whose row opens the search.
        SearchRecommendActivity.start(caller)
        val landing = launch(SearchRecommendActivity::class.java, shadowOf(caller).nextStartedActivity)
        waitForText(landing, landing.getString(R.string.saved_search_title))
        tap(landing, landing.getString(R.string.search_recommend_see_all))
        val saved = launch(SavedSearchActivity::class.java, waitForStart(SavedSearchActivity::class.java))
        waitForText(saved, "化粧水")
        tap(saved, "化粧水")
        val opened = waitForStart(SearchActivity::class.java).getStringExtra("search_conditions")!!
        assertEquals(3L, GsonFactory.createGsonBuilder().create().fromJson(opened, SearchConditions::class.java).brand?.id)
        tap(landing, landing.getString(R.string.delete))
        waitUntil("the saved search gone from the server") { server.store.all("saved_searches").isEmpty() }
    }

    @Test
    fun aNewKeywordAfterTwentyDropsTheOldest() {
        logIn()
        // Twenty keywords searched before, oldest first, as the app keeps them.
        PrefUtils.setSearchSuggestionKeywords((1..20).map { "履歴$it" })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchRecommendActivity.start(caller)
        val landing = launch(SearchRecommendActivity::class.java, shadowOf(caller).nextStartedActivity)
        waitForText(landing, "履歴1")
        val bar = { nodes(landing).first { SemanticsActions.SetText in it.config } }
        bar().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("化粧水"))
        bar().config[SemanticsActions.OnImeAction].action!!.invoke()
        waitForStart(SearchActivity::class.java)
        assertEquals((2..20).map { "履歴$it" } + "化粧水", PrefUtils.getSearchSuggestionKeywords())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saveOnAnUnsavedProductPutsItInAFolder() {
        logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.launch(caller, SearchConditions(keyword = "ブライトセラム"), SearchPagerPageType.PRODUCT)
        val screen = launch(SearchActivity::class.java, shadowOf(caller).nextStartedActivity)
        // hanako holds product 4 in no folder: a finger on its Save puts it in one.
        val save = { nodes(screen).filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Save") } }
        waitUntil("product 4's Save; seen ${dump(screen)}") { save().size == 1 }
        val at = save().single().boundsInWindow.center
        touchAt(screen, at.x, at.y)
        waitUntil("product 4 in a folder") { server.store.foldersWith(1, "product", 4).isNotEmpty() }
    }

    /** The search for 化粧水 on its posts tab, with the sort sheet opened from its sort button. */
    private fun openPostsSortSheet(): SearchActivity {
        logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchActivity.launch(caller, SearchConditions(keyword = "化粧水"), SearchPagerPageType.POST)
        val screen = launch(SearchActivity::class.java, shadowOf(caller).nextStartedActivity)
        waitForText(screen, screen.getString(R.string.sort_recommend))
        tap(screen, screen.getString(R.string.sort_recommend))
        waitForText(screen, screen.getString(R.string.sort_clip_count_desc))
        return screen
    }

    private fun dump(activity: Activity) = nodes(activity).filter { SemanticsActions.OnClick in it.config }
        .map { "${it.config.getOrNull(SemanticsProperties.Text)}/${it.config.getOrNull(SemanticsProperties.ContentDescription)}@${it.boundsInRoot}" }

    private fun cells(activity: Activity) = nodes(activity).filter {
        SemanticsActions.OnClick in it.config && it.size.width == it.size.height && it.size.width > 0
    }
}
