package com.elrilin.lips.brand

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.view.activity.BrandActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The brand page against the stand-in server's brand 1 (ROSÉE, with an official account), which yuki has not favorited yet. */
class BrandScreenTest : ScreenTest() {

    @Test
    fun showsTheBrandAndFavoritesIt() {
        logIn("yuki@example.com", "password2")
        val screen = launch(BrandActivity::class.java, BrandActivity.createIntent(app, 1))
        waitForText(screen, "毎日のメイクを軽やかに。")
        waitForText(screen, "ROSÉE 公式")
        waitForText(screen, "ティントリップ")
        viewWithText(screen, "Favorite").performClick()
        waitUntil("the favorite on the server") { server.store.has("favorite_brand", 2, 1) }
        waitForText(screen, "Favorited")
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun postCellLikesFlipOnTheBrandPageAndAmongRelatedPosts() {
        logIn("yuki@example.com", "password2")
        val screen = launch(BrandActivity::class.java, BrandActivity.createIntent(app, 1))
        waitUntil("post 7's cell; seen ${texts(screen)}") { likeOf(screen, "新色のティントリップ") != null }
        // yuki has not liked post 7: a finger on its cell's like likes it, a second takes the like back.
        for ((label, held) in listOf("Liked" to true, "Like" to false)) {
            touchAt(likeOf(screen, "新色のティントリップ")!!)
            waitUntil("post 7's like held: $held, its cell reading $label") {
                server.store.has("like", 2, "post:7") == held && likeOf(screen, "新色のティントリップ")?.text.toString() == label
            }
            Thread.sleep(200) // the app takes the server's answer before the next tap
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Post 7's page lists post 5 among its related posts; that cell takes the like too.
        touchAt(viewWithText(screen, "新色のティントリップ、02コーラルが発売になりました #リップ"))
        val post = launch(PostActivity::class.java, waitForStart(PostActivity::class.java))
        val list = views(post.window.decorView).filterIsInstance<RecyclerView>().first()
        waitUntil("post 5 related; seen ${texts(post)}") {
            list.scrollBy(0, post.window.decorView.height)
            likeOf(post, "リップバームを") != null
        }
        touchAt(likeOf(post, "リップバームを")!!)
        waitUntil("post 5 liked, its cell reading Liked") {
            list.scrollBy(0, post.window.decorView.height)
            server.store.has("like", 2, "post:5") && likeOf(post, "リップバームを")?.text.toString() == "Liked"
        }
    }

    /** The like label of the post cell whose text holds [text], scrolled into view; null while none shows. */
    private fun likeOf(activity: Activity, text: String): TextView? {
        val title = views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { text in it.text } ?: return null
        val cell = generateSequence<View>(title) { it.parent as? View }.first { it is CardView }
        cell.requestRectangleOnScreen(Rect(0, 0, cell.width, cell.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return views(cell).filterIsInstance<TextView>().single { it.text.toString() in setOf("Like", "Liked") }
    }
}
