package com.elrilin.lips.post

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.elrilin.lips.R
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.view.activity.InquiringActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.long
import standin.objects
import standin.str

/** The post screen against the stand-in server's seeded post 2 (by yuki, liked but not clipped by hanako, one comment). */
class PostScreenTest : ScreenTest() {

    private lateinit var screen: PostActivity

    @Before
    fun open() {
        logIn()
        screen = launch(PostActivity::class.java, PostActivity.createIntent(app, 2, PostsType.None)!!)
        waitForText(screen, "グロウファンデーションでツヤ肌に")
    }

    @Test
    fun showsThePostWithItsAuthor() {
        waitForText(screen, "ゆき")
    }

    @Test
    fun likeTapTogglesTheLikeOnTheServer() {
        // hanako likes post 2 in the seed: the first tap takes the like back, the second gives it again.
        tap(screen, "Like")
        waitUntil("the like gone from the server") { !server.store.has("like", 1, "post:2") }
        tap(screen, "Like")
        waitUntil("the like on the server") { server.store.has("like", 1, "post:2") }
    }

    @Test
    fun commentsOpenFromThePostAndTakeANewComment() {
        tap(screen, "View all 1 comments")
        // The sheet's list fills in when its frame is laid out.
        waitUntil("the comment in the sheet; seen ${texts(screen)}") { shows(screen, "乾燥肌でも使えますか？") }
        type(screen, "Add a comment", "試してみます")
        tap(screen, "Send")
        waitUntil("the comment on the server") {
            server.store.all("comments").any { it.get("post_id").asLong == 2L && it.get("content").asString == "試してみます" }
        }
    }

    @Test
    fun reportSaysWhatIsMissingThenThatItWasSent() {
        InquiringActivity.startForPost(screen, 2, 2)
        val report = launch(InquiringActivity::class.java, shadowOf(screen).nextStartedActivity)
        waitForText(report, "hanako")
        report.findViewById<android.view.View>(R.id.textViewSeven)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Sent with no title or text: nothing goes out, and the toast asks for them.
        viewWithText(report, "Send").performClick()
        assertEquals("Please fill in the required fields.", ShadowToast.getTextOfLatestToast())
        report.findViewById<EditText>(R.id.editTextEmail)!!.setText("スパムです")
        report.findViewById<EditText>(R.id.editTextContent)!!.setText("宣伝の投稿です")
        viewWithText(report, "Send").performClick()
        waitUntil("the report on the server") { server.store.all("inquiries").isNotEmpty() }
        waitUntil("the sent toast") { ShadowToast.getTextOfLatestToast() == "Your inquiry was sent." }
        assertTrue(report.isFinishing)
    }

    @Test
    fun clipTapClipsIntoAPickedFolderAndASecondTapUnclips() {
        tap(screen, "Bookmark")
        waitUntil("the clip on the server") { server.store.has("clip", 1, "post:2") }
        // The folder sheet opens on the clip, as on the video page.
        waitForText(screen, "ベストコスメ")
        tap(screen, "ベストコスメ")
        tap(screen, "Done")
        val folder = server.store.get("clip_folders", 2)
        waitUntil("the post in the folder") { folder.objects("items").any { it.str("type") == "post" && it.long("id") == 2L } }
        tap(screen, "Bookmark")
        waitUntil("the clip gone from the server") { !server.store.has("clip", 1, "post:2") }
        waitUntil("the count back to 0; seen ${texts(screen)}") { texts(screen).zipWithNext().contains("Bookmark" to "0") }
    }

    @Test
    fun clippedPostOpenedAgainUnclipsOnTap() {
        tap(screen, "Bookmark")
        waitUntil("the clip on the server") { server.store.has("clip", 1, "post:2") }
        // The clip went into the default folder, so the post reads as clipped when opened again.
        val again = launch(PostActivity::class.java, PostActivity.createIntent(app, 2, PostsType.None)!!)
        waitForText(again, "グロウファンデーションでツヤ肌に")
        tap(again, "Bookmark")
        waitUntil("the clip gone from the server") { !server.store.has("clip", 1, "post:2") }
    }
}
