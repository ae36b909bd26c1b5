package com.elrilin.lips.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.view.activity.BundledPurchaseListActivity
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.deeplink.DeepLinkingActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The shop's web pages on the server: the shop tab's top, the cart and a payment's result. A class
 * of its own, as the main screen's frames left at its end stop the next screen test's.
 */
class ShopPagesTest : ScreenTest() {

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun shopPagesAreServed() {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.start(host, "commerce")
        val main = launch(MainActivity::class.java, shadowOf(host).nextStartedActivity)
        waitUntil("the shop tab's page") { webView(main.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val top = shadowOf(webView(main.window.decorView)!!).lastLoadedUrl
        val bundles = launch(BundledPurchaseListActivity::class.java, BundledPurchaseListActivity.createIntent(app))
        bundles.findViewById<View>(com.elrilin.lips.legacy.R.id.cartIcon)!!.performClick()
        val cart = waitForStart(WebViewActivity::class.java).getStringExtra("url")!!
        // The payment service sends the user back to the result page through a link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://beauty.example/sbpayment/result?order_id=1"))
        launch(DeepLinkingActivity::class.java, link.setClass(app, DeepLinkingActivity::class.java))
        val result = waitForStart(WebViewActivity::class.java).getStringExtra("url")!!
        for (url in listOf(top, cart, result)) {
            val connection = URL(url).openConnection() as HttpURLConnection
            assertEquals(url, 200 to "text/html; charset=utf-8", connection.responseCode to connection.contentType)
        }
    }
}
