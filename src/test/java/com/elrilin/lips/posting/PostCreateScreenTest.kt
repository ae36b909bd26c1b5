package com.elrilin.lips.posting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.elrilin.lips.R
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.long
import standin.objects
import standin.str

/** Posting a review: the screen opened for a product, the product rated, the post sent. */
class PostCreateScreenTest : ScreenTest() {

    @Test
    fun reviewOfAProductReachesTheServer() {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PostCreateActivity.startWithProduct(host, "ティントリップ、色持ちがいい", Product(id = 1), PostCreateSourceType.FAB)
        val screen = launch(PostCreateActivity::class.java, shadowOf(host).nextStartedActivity)
        waitForText(screen, "ティントリップ、色持ちがいい")

        // The product is rated first: how it was obtained, then decided.
        var rating: Intent? = null
        waitUntil("the rating screen opened") { shadowOf(screen).nextStartedActivityForResult?.also { rating = it.intent } != null }
        val rate = launch(ProductRateActivity::class.java, rating!!)
        waitForText(rate, "ティントリップ")
        tap(rate, "Product channel description")
        waitForText(rate, "Product channel purchased")
        tap(rate, "Product channel purchased")
        tap(rate, "Decision button")
        tap(rate, "Post review")
        shadowOf(screen).receiveResult(rating, shadowOf(rate).resultCode, shadowOf(rate).resultIntent)

        screen.findViewById<Button>(R.id.postCreateButton)!!.performClick()
        waitUntil("the post on the server") { server.store.all("posts").any { it.str("text") == "ティントリップ、色持ちがいい" } }
        val post = server.store.all("posts").last()
        assertEquals(1L, post.long("user_id"))
        assertEquals(listOf(1L), post.objects("product_tags").map { it.long("product_id") })
    }

    @Test
    fun templateListShowsTheServersTemplates() {
        logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PostCreateActivity.start(host, PostCreateSourceType.FAB)
        val screen = launch(PostCreateActivity::class.java, shadowOf(host).nextStartedActivity)
        screen.findViewById<View>(R.id.containerPostTemplateConductorButton)!!.performClick()
        waitForText(screen, "おすすめポイント")
        assertFalse(shows(screen, screen.getString(com.elrilin.lips.resource.R.string.error_network)))
        // A tapped template goes into the post's text.
        generateSequence<View>(viewWithText(screen, "使用感")) { it.parent as? View }.first { it.isClickable }.performClick()
        waitUntil("the template in the text") { screen.findViewById<EditText>(R.id.editTextContent)!!.text.startsWith("【使用感】") }
    }
}
