package com.elrilin.lips.product

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elrilin.lips.R
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.legacy.databinding.FragmentSelectSearchConditionBinding
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationActivity
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationBaseProduct
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.product.element.ProductElementSummaryActivity
import com.elrilin.lips.presentation.view.activity.ProductReleasesActivity
import com.elrilin.lips.presentation.view.dialog.SelectProductPatternDialogFragment
import com.elrilin.lips.presentation.view.dialog.SelectUserFeatureDialogFragment
import com.elrilin.lips.presentation.view.fragment.SelectSearchConditionFragment
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheUpdateWorker
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.long
import standin.now
import standin.objects
import standin.str

/**
 * The product page against the stand-in server's product 1 (ROSÉE's tint, reviewed in posts 1 and
 * 7); from a product page, comparing foundations, a restock request and clipping into a folder;
 * the release calendar; at a phone's size, the header's ingredients reached by a finger.
 */
class ProductScreenTest : ScreenTest() {

    @Test
    fun showsTheProductAndItsReviews() {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        waitForText(screen, "ティントリップ")
        waitForText(screen, "ROSÉE")
        waitForText(screen, "02コーラルが発売になりました")
    }

    /**
     * Whether post 1's review shows above post 7's. The grid lays out only the rows that fit (a
     * row of two cells here), so post 7's may lie below them, unshown.
     */
    private fun post1BeforePost7(screen: Activity): Boolean {
        val shown = texts(screen)
        val (first, seventh) = shown.indexOfFirst { "01ローズ" in it } to shown.indexOfFirst { "02コーラル" in it }
        return first >= 0 && (seventh < 0 || first < seventh)
    }

    @Test
    fun sortSheetOptionResortsTheReviews() {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        // Recommended first: post 7 (a like and a save) leads post 1 (two likes).
        waitUntil("both reviews; seen ${texts(screen)}") { shows(screen, "01ローズ") && shows(screen, "02コーラル") }
        assertFalse(post1BeforePost7(screen))
        tap(screen, "Recommended")
        generateSequence<View>(viewWithText(screen, "Oldest")) { it.parent as? View }.first { it.isClickable }.performClick()
        waitUntil("the oldest review first; seen ${texts(screen)}") { post1BeforePost7(screen) }
    }

    @Test
    fun sortSheetOpenWhileTheDeviceTurnsResortsTheReviews() {
        logIn()
        val page = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null)).setup()
        waitUntil("both reviews; seen ${texts(page.get())}") { shows(page.get(), "01ローズ") && shows(page.get(), "02コーラル") }
        tap(page.get(), "Recommended")
        waitForText(page.get(), "Oldest")
        RuntimeEnvironment.setQualifiers("+land")
        page.recreate()
        waitForText(page.get(), "Oldest")
        tapView(page.get(), "Oldest")
        waitUntil("the oldest review first; seen ${texts(page.get())}") { post1BeforePost7(page.get()) }
    }

    @Test
    fun reviewsThatFailedToLoadLoadOnATapOfTheErrorRow() {
        logIn()
        // A post time that the server can't read fails its post lists.
        synchronized(server.store) { server.store.get("posts", 3).addProperty("scheduled_at", "soon") }
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        waitForText(screen, "No posts with this product yet")
        synchronized(server.store) { server.store.get("posts", 3).remove("scheduled_at") }
        tapView(screen, "No posts with this product yet")
        waitUntil("both reviews; seen ${texts(screen)}") { shows(screen, "01ローズ") && shows(screen, "02コーラル") }
    }

    /**
     * At a phone's size, with a finger: the reviews bar's Filter, the sheet's skin-type row, Dry in
     * its picker, Done, Apply. The reviews are asked for again with the skin type, so the server
     * leaves dry-skinned hanako's post 1 and drops the brand's post 7.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun filterSheetNarrowsTheReviewsBySkinType() {
        val (screen, sheet) = openFilterSheet()
        touchAt(sheet.optionRow14)
        waitUntil("the skin-type picker") { inPicker(screen, "Dry") != null }
        touchAt(inPicker(screen, "Dry")!!)
        touchAt(inPicker(screen, "Done")!!)
        waitUntil("Dry on the sheet") { sheet.footerLabel.text.toString() == "Dry" }
        touchAt(sheet.applyButton)
        waitUntil("post 1's review only; seen ${texts(screen)}") { shows(screen, "01ローズ") && !shows(screen, "02コーラル") }
    }

    /**
     * At a phone's size, with a finger: Filter, the sheet's personal-colour row, Spring in its
     * picker, Done, Apply. Only spring-coloured hanako's post 1 is left.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun filterSheetNarrowsTheReviewsByPersonalColor() {
        val (screen, sheet) = openFilterSheet()
        touchAt(sheet.optionRow9)
        waitUntil("the personal-colour picker") { inPicker(screen, "Spring") != null }
        touchAt(inPicker(screen, "Spring")!!)
        touchAt(inPicker(screen, "Done")!!)
        waitUntil("Spring on the sheet") { sheet.labelText4.text.toString() == "Spring" }
        touchAt(sheet.applyButton)
        waitUntil("post 1's review only; seen ${texts(screen)}") { shows(screen, "01ローズ") && !shows(screen, "02コーラル") }
    }

    /**
     * At a phone's size, with a finger: Filter, the sheet's shade row, 02 コーラル in its picker,
     * Apply. The reviews are asked for again with the shade, so only post 7's (shade 02) is left.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun filterSheetNarrowsTheReviewsByShade() {
        val (screen, sheet) = openFilterSheet()
        touchAt(sheet.optionRow11)
        val shade = {
            fragments(screen.supportFragmentManager).filterIsInstance<SelectProductPatternDialogFragment>().mapNotNull { it.view }
                .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == "02 コーラル" }
        }
        waitUntil("the shade picker") { shade() != null }
        touchAt(shade()!!)
        waitUntil("the shade on the sheet") { sheet.labelText6.text.toString() == "02 コーラル" }
        touchAt(sheet.applyButton)
        waitUntil("post 7's review only; seen ${texts(screen)}") { !shows(screen, "01ローズ") && shows(screen, "02コーラル") }
    }

    /**
     * At a phone's size, with a finger: product 1's page, dragged up to its renewal link, which opens
     * product 2's over it (product 1's stopped behind, as the app keeps it), and on product 2 Filter,
     * Shade, 00 ライト, Apply. Back in front, product 1's page still shows both reviews and its sheet
     * no shade.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun filterOnThePageInFrontLeavesThePageBehindAlone() {
        logIn()
        synchronized(server.store) { server.store.get("products", 1).addProperty("renewal_product_id", 2) }
        val behind = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null)).setup()
        waitForText(behind.get(), "See the renewed product")
        val link = { viewWithText(behind.get(), "See the renewed product").let { it to IntArray(2).also { at -> it.getLocationInWindow(at) }[1] } }
        val height = behind.get().window.decorView.height.toFloat()
        repeat(8) { if (link().second >= height / 2) drag(behind.get(), height * 2 / 3, height / 3) }
        touchAt(link().first)
        // As the system opens a page over another: the one behind pauses, the new one comes up, then the one behind stops.
        val front = Robolectric.buildActivity(ProductActivity::class.java, waitForStart(ProductActivity::class.java)).also { behind.pause() }.setup()
        behind.stop()
        waitForText(front.get(), "ツヤ肌に")
        val sheet = openFilterSheet(front.get())
        touchAt(sheet.optionRow11)
        val shade = {
            fragments(front.get().supportFragmentManager).filterIsInstance<SelectProductPatternDialogFragment>().mapNotNull { it.view }
                .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == "00 ライト" }
        }
        waitUntil("the shade picker") { shade() != null }
        touchAt(shade()!!)
        touchAt(sheet.applyButton)
        waitUntil("post 2's review only; seen ${texts(front.get())}") { shows(front.get(), "ツヤ肌に") && !shows(front.get(), "5分メイク") }
        // Back: the front page pauses, the one behind comes up again, and the front one goes.
        front.pause()
        behind.restart().resume()
        front.stop().destroy()
        waitUntil("both reviews; seen ${texts(behind.get())}") { shows(behind.get(), "01ローズ") && shows(behind.get(), "02コーラル") }
        assertEquals("None", openFilterSheet(behind.get()).labelText6.text.toString())
    }

    /** Logs in, opens product 1's page with both reviews and taps the reviews bar's Filter with a finger: the sheet it opens. */
    private fun openFilterSheet(): Pair<ProductActivity, FragmentSelectSearchConditionBinding> {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        waitUntil("both reviews; seen ${texts(screen)}") { shows(screen, "01ローズ") && shows(screen, "02コーラル") }
        return screen to openFilterSheet(screen)
    }

    /** Taps the reviews bar's Filter on [screen] with a finger: the sheet it opens. */
    private fun openFilterSheet(screen: ProductActivity): FragmentSelectSearchConditionBinding {
        // Scrolled up, the header folds away and the reviews bar stays under the title.
        screen.findViewById<AppBarLayout>(R.id.w)!!.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        val filter = nodes(screen).last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Filter" } }
        touchAt(screen, filter.boundsInWindow.center.x, filter.boundsInWindow.center.y)
        val opened = { screen.supportFragmentManager.findFragmentByTag(SelectSearchConditionFragment::class.java.simpleName)?.view }
        waitUntil("the filter sheet") { opened() != null }
        return FragmentSelectSearchConditionBinding.bind(opened()!!)
    }

    @Test
    fun compareFoundationOpensFromAnAnalysedFoundation() {
        logIn()
        // The start's work stores the server's flags; they are read again, as in a new process.
        runWorker(FeatureFlagCacheUpdateWorker::class.java)
        FeatureFlagResolver.setInitialized(false)
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 2, null))
        waitForText(screen, "Compare foundation")
        tap(screen, "Compare foundation")
        val compare = waitForStart(CompareFoundationActivity::class.java)
        assertEquals(2L, compare.getParcelableExtra<CompareFoundationBaseProduct>("base_product")!!.productId)
    }

    @Test
    fun restockRequestReachesTheServer() {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 2, null))
        waitForText(screen, "Request restock")
        viewWithText(screen, "Request restock").performClick()
        waitUntil("the request on the server") { server.store.has("in_stock_request", 1, 2) }
        waitForText(screen, "Restock request sent")
    }

    @Test
    fun clippedProductGoesIntoTheChosenFolder() {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 3, null))
        waitForText(screen, "モイストローション")
        tap(screen, "Clip")
        viewWithText(screen, "Choose a folder").performClick()
        waitForText(screen, "ベストコスメ")
        tap(screen, "ベストコスメ")
        tap(screen, "Done")
        val folder = server.store.get("clip_folders", 2)
        waitUntil("the product in the folder") { folder.objects("items").any { it.str("type") == "product" && it.long("id") == 3L } }
    }

    @Test
    fun releaseCalendarListsThisWeeksReleases() {
        logIn()
        // モイストローション comes out today, so this week's page lists it.
        synchronized(server.store) { server.store.get("products", 3).addProperty("release_date", now()) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductReleasesActivity.start(host)
        val screen = launch(ProductReleasesActivity::class.java, shadowOf(host).nextStartedActivity)
        waitForText(screen, "モイストローション")
    }

    /**
     * At a phone's size, a finger drags the page up until the header's "See all ingredients" lies in
     * the screen's upper half, and a tap there opens the ingredients.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun seeAllIngredientsIsReachedByAFinger() {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        waitForText(screen, "See all ingredients")
        val height = screen.window.decorView.height.toFloat()
        repeat(8) { if (seeAllIngredients(screen).second >= height / 2) drag(screen, height * 2 / 3, height / 3) }
        val (x, y) = seeAllIngredients(screen)
        touchAt(screen, x, y)
        waitForStart(ProductElementSummaryActivity::class.java)
    }

    /** The centre of the "See all ingredients" text in the window. */
    /** The picker row that the sheet's open user-feature picker shows with this text. */
    private fun inPicker(screen: ProductActivity, text: String) =
        fragments(screen.supportFragmentManager).filterIsInstance<SelectUserFeatureDialogFragment>().mapNotNull { it.view }
            .flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    private fun seeAllIngredients(screen: Activity): Pair<Float, Float> {
        val node = views(screen.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "See all ingredients" } }
        return node.positionInWindow.x + node.size.width / 2f to node.positionInWindow.y + node.size.height / 2f
    }

    /** A finger's slow drag at the window's middle from [fromY] to [toY], held still before it lifts (so no fling). */
    private fun drag(screen: Activity, fromY: Float, toY: Float) {
        val x = screen.window.decorView.width / 2f
        val start = SystemClock.uptimeMillis()
        val steps = (0..10).map { MotionEvent.ACTION_MOVE to fromY + (toY - fromY) * it / 10 }
        (listOf(MotionEvent.ACTION_DOWN to fromY) + steps + listOf(MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)).forEachIndexed { i, (action, y) ->
            val time = start + if (i > steps.size) 500L else i * 20L
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, time, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
