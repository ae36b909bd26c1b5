/*
 * Opens links the way the system would and checks which screen each one reaches. The package
 * manager resolves each link first, which confirms the manifest sends it to DeepLinkingActivity.
 * That activity is then launched, and the activities it starts are collected until the expected
 * screen shows up. The tests then read the ids that screen was given from its intent extras.
 */
package com.elrilin.lips.deeplink

import android.content.Intent
import android.net.Uri
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.post.show.PostViewModel
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.deeplink.DeepLinkingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A link opened from outside the app reaches the screen it names. */
class DeepLinkTest : ScreenTest() {

    /** Opens [link] as the system does (the manifest picks the activity) and gives the screen it starts. */
    private fun open(link: String, screen: Class<*>): Intent {
        // setPackage limits resolution to this app's own intent filters.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // The !! fails the test here when no filter in the manifest matches the link.
        val info = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(DeepLinkingActivity::class.java.name, info.name)
        launch(DeepLinkingActivity::class.java, view.setClassName(app, info.name))
        // nextStartedActivity removes one intent from the queue on each call, so intents are
        // gathered across polls and listed in the failure message.
        val started = mutableListOf<Intent>()
        waitUntil("${screen.simpleName}; started $started") {
            shadowOf(app).nextStartedActivity?.let { started += it }
            started.any { it.component?.className == screen.name }
        }
        // Polling stops as soon as one intent matches, and each poll adds at most one, so the last
        // intent collected is the match.
        return started.last()
    }

    @Test
    fun postAndProductLinksOpenTheirScreens() {
        logIn()
        val post = open("https://beauty.example/posts/1", PostActivity::class.java)
        assertEquals(1L, post.getLongExtra(PostViewModel.KEY_POST_ID, 0))
        val product = open("lipsapplink://app.example/products/1?pattern_id=102", ProductActivity::class.java)
        assertEquals(1L to 102, product.getLongExtra("product_id", 0) to product.getIntExtra("pattern_id", 0))
    }

    @Test
    fun linksToTheAppAndShopHostsOpenInTheApp() {
        logIn()
        val post = open("https://app.example/posts/1", PostActivity::class.java)
        assertEquals(1L, post.getLongExtra(PostViewModel.KEY_POST_ID, 0))
        val product = open("https://shop.example/products/2", ProductActivity::class.java)
        assertEquals(2L, product.getLongExtra("product_id", 0))
    }

    @Test
    fun aLinkToACampaignThatIsGoneOpensTheMainScreen() {
        logIn()
        // No campaign 99 exists, so the link falls back to MainActivity.
        open("https://beauty.example/hashtag_campaigns/99", MainActivity::class.java)
    }
}
