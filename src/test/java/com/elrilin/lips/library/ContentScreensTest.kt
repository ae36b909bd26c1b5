/*
 * Checks that the content screens work against the test server. Web screens are judged by the last
 * URL loaded into the WebView that webView finds, lists by waiting for text the server supplies,
 * and taps by the intent of the screen they start. webView and loadedUrl serve only the page
 * tests; the other tests use ScreenTest's launch, waitForText and waitForStart.
 */
package com.elrilin.lips.library

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.hashtagcampaign.PostEventActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.activity.BundledPurchaseListActivity
import com.elrilin.lips.presentation.view.activity.CommerceSelectionActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Articles, events and web pages, and the bundles and selections on sale. */
class ContentScreensTest : ScreenTest() {

    /**
     * Searches the view tree depth first and returns the first WebView found, or null if there is
     * none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /**
     * Reads Robolectric's record of the last URL loaded into that WebView; it is null until
     * something is loaded, and also when the screen has no WebView.
     */
    private fun loadedUrl(screen: Activity): String? =
        webView(screen.window.decorView)?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun collectionArticleOpensOnTheServer() {
        logIn()
        val screen = launch(ArticleActivity::class.java, ArticleActivity.createIntent(app, 3, ScreenLogSourceType.Message))
        // The wait for article 3 ends only when the loaded URL starts with the server's base URL,
        // not on any URL at all.
        waitUntil("the article page loaded; got ${loadedUrl(screen)}") { loadedUrl(screen)?.startsWith(server.baseUrl) == true }
        // This checks only that "3" appears somewhere in the URL.
        assertTrue(loadedUrl(screen)!!.contains("3"))
    }

    @Test
    fun webViewLoadsTheServersPage() {
        logIn()
        val screen = launch(WebViewActivity::class.java, WebViewActivity.createIntent(app, LipsWebUri.createFaqPath()))
        waitUntil("the page loaded; got ${loadedUrl(screen)}") { loadedUrl(screen) != null }
        // The URL itself serves as the failure message.
        assertTrue(loadedUrl(screen)!!, loadedUrl(screen)!!.startsWith(server.baseUrl))
    }

    @Test
    fun productLinkWithAnEmptyPatternIdOpensTheProduct() {
        logIn()
        val screen = launch(WebViewActivity::class.java, WebViewActivity.createIntent(app, LipsWebUri.createFaqPath()))
        waitUntil("the page loaded; got ${loadedUrl(screen)}") { loadedUrl(screen) != null }
        val page = webView(screen.window.decorView)!!
        val client = shadowOf(page).webViewClient
        // The client is told the page has finished, as it would be after a real load, before the
        // link is offered to it.
        client.onPageFinished(page, loadedUrl(screen))
        // The page's link names product 1 with an empty pattern_id.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://beauty.example/products/1?pattern_id=")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the app handles the link itself instead of letting the WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(page, link))
        // The product screen must get product 1; a result of 0, the default, would mean the extra
        // was missing.
        assertEquals(1L, waitForStart(ProductActivity::class.java).getLongExtra("product_id", 0))
    }

    @Test
    fun postEventsShowTheCampaign() {
        logIn()
        val screen = launch(PostEventActivity::class.java, PostEventActivity.createIntent(app))
        waitForText(screen, "ティントリップ 3本セット")
    }

    @Test
    fun bundlesShowWhatTheServerSells() {
        logIn()
        val screen = launch(BundledPurchaseListActivity::class.java, BundledPurchaseListActivity.createIntent(app))
        waitForText(screen, "リップ2本セット")
    }

    @Test
    fun bundleTitleTapOpensItsAddToCartPage() {
        logIn()
        val screen = launch(BundledPurchaseListActivity::class.java, BundledPurchaseListActivity.createIntent(app))
        waitForText(screen, "リップ2本セット")
        // The bundle has no page of its own, so its title selects it as the rest of its row does.
        tapView(screen, "リップ2本セット")
        val url = waitForStart(WebViewActivity::class.java).getStringExtra("url")!!
        // The url carries the bundle's sale id; the url string doubles as the failure message.
        assertTrue(url, url.contains("commerce_bulk_purchase_sale_id=1"))
    }

    @Test
    fun commerceSelectionShowsTheShopsProducts() {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // startBanner is given a plain host activity; the intent it starts is taken from the
        // host's shadow and launched.
        CommerceSelectionActivity.startBanner(host, 1)
        val screen = launch(CommerceSelectionActivity::class.java, shadowOf(host).nextStartedActivity)
        waitForText(screen, "ティントリップ")
    }
}
