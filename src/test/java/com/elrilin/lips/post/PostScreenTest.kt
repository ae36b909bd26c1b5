package com.elrilin.lips.post

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.R
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.view.activity.InquiringActivity
import com.elrilin.lips.presentation.view.activity.PostsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.long
import standin.objects
import standin.set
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
    fun postOpenedFromAListShowsFromItsCacheBeforeTheServerAnswers() {
        PostsActivity.startFromTag(screen, "#ベースメイク")
        val list = launch(PostsActivity::class.java, shadowOf(screen).nextStartedActivity)
        waitForText(list, "グロウファンデーションでツヤ肌に")
        touchAt(viewWithText(list, "グロウファンデーションでツヤ肌に。乾燥しにくいです #ベースメイク"))
        val opened = waitForStart(PostActivity::class.java)
        // The server answers no call while the test holds its store.
        synchronized(server.store) { waitForText(launch(PostActivity::class.java, opened), "グロウファンデーションでツヤ肌に") }
    }

    @Test
    fun tagPostsStillPageAfterTheListIsRecreated() {
        // 25 posts under a tag of their own: a first page of 20 and a second one.
        val added = (1..25).map { server.store.insert("posts", server.store.get("posts", 2).deepCopy().set("text", "夜のスキンケア $it #夜ケア")) }
        try {
            PostsActivity.startFromTag(screen, "#夜ケア")
            val list = Robolectric.buildActivity(PostsActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
            waitForText(list.get(), "夜のスキンケア")
            // Turned with the first page on screen: scrolling down still brings the rest.
            list.recreate()
            val seen = mutableSetOf<String>()
            waitUntil("all 25 posts in the list") {
                views(list.get().window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) }
                seen += texts(list.get()).filter { "夜のスキンケア" in it }
                seen.size == 25
            }
        } finally {
            added.forEach { server.store.delete("posts", it.long("id")) }
        }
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so a touch lands on a given word
    fun tagAndLinkInThePostTextOpenTheirScreens() {
        touchText(screen, "#ベースメイク")
        assertEquals("#ベースメイク", waitForStart(PostsActivity::class.java).getStringExtra("title"))
        server.store.get("posts", 2).let { it.addProperty("text", it.get("text").asString + " https://beauty.example/guide") }
        val post = launch(PostActivity::class.java, PostActivity.createIntent(app, 2, PostsType.None)!!)
        waitForText(post, "https://beauty.example/guide")
        touchText(post, "https://beauty.example/guide")
        waitUntil("the link opened") {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://beauty.example/guide" }
        }
    }

    /** At a phone's size the list starts below the app bar, so a finger's tap where Follow shows reaches it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun followTappedWhereItShowsReachesTheServer() {
        // hanako follows yuki in the seed: the first tap takes the follow back, the second gives it again.
        for ((button, held) in listOf("Following" to false, "Follow" to true)) {
            touch(screen, button)
            waitUntil("yuki's follow held: $held") { server.store.has("follow", 1, 2) == held }
        }
    }

    /** Touches the middle of the Compose button that shows [text], as a finger does: the window hands the touch on. */
    private fun touch(activity: Activity, text: String) {
        var button: SemanticsNode? = null
        waitUntil("\"$text\" shown; seen ${texts(activity)}") {
            button = nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            button != null
        }
        val at = button!!.boundsInWindow.center
        touchAt(activity, at.x, at.y)
    }

    /** Touches [part] of the text that holds it, as a finger does: a text's tags and links take touches, not semantics taps. */
    private fun touchText(activity: Activity, part: String) {
        texts(activity) // lays out what is pending
        val (root, node) = views(activity.window.decorView).filterIsInstance<RootForTest>().firstNotNullOf { root ->
            all(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                SemanticsActions.GetTextLayoutResult in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text }
            }?.let { root to it }
        }
        val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.first()
        // A point on [part]'s line that the laid-out text reads as inside it.
        val start = layout.layoutInput.text.indexOf(part)
        val line = layout.getLineForOffset(start + 1)
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
        val x = (0 until node.size.width).map { it + 0.5f }
            .first { layout.getOffsetForPosition(Offset(it, y)) in start + 1 until start + part.length }
        val at = node.positionOnScreen + Offset(x, y)
        val origin = IntArray(2).also { (root as View).getLocationOnScreen(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at.x, at.y, 0)
            event.offsetLocation(-origin[0].toFloat(), -origin[1].toFloat())
            (root as View).dispatchTouchEvent(event)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the stars have no text: their colours tell them apart
    fun ratedShadeShowsTheServersRating() {
        // Post 2's shade 00 ライト, rated 4 stars and bought.
        server.store.get("posts", 2).objects("product_tags").single().set("rate", 4)
        val post = launch(PostActivity::class.java, PostActivity.createIntent(app, 2, PostsType.None)!!)
        waitForText(post, "Purchased")
        val channel = views(post.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Purchased" } }
        val stars = channel.parent!!.children.filter { SemanticsActions.OnClick in it.config }
        val screen = Bitmap.createBitmap(post.window.decorView.width, post.window.decorView.height, Bitmap.Config.ARGB_8888)
        post.window.decorView.draw(Canvas(screen))
        // Four stars in one colour (filled), then one in another.
        val colours = stars.map { screen.getPixel(it.boundsInWindow.center.x.toInt(), it.boundsInWindow.center.y.toInt()) }
        assertEquals(listOf(4, 1), colours.groupingBy { it }.eachCount().values.toList())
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
    fun likeOnACommentDeletedMeanwhileGoesBackWhenTheServerRefusesIt() {
        tap(screen, "View all 1 comments")
        waitUntil("the comment in the sheet; seen ${texts(screen)}") { shows(screen, "乾燥肌でも使えますか？") }
        // Its writer deletes the comment while the sheet is open; the server then refuses the like.
        val comment = server.store.get("comments", 3)
        try {
            synchronized(server.store) {
                server.store.delete("comments", 3)
                tap(screen, "Like 0")
                waitForText(screen, "Like 1")
            }
            waitForText(screen, "Like 0")
        } finally {
            // The other tests see the seeded comment again.
            synchronized(server.store) { server.store.all("comments").add(comment) }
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

    @Test
    fun moreMenuMutesBlocksAndDislikesOnTheServer() {
        // mio's post 3, so that the other cases keep yuki's post 2 as it was.
        val post = launch(PostActivity::class.java, PostActivity.createIntent(app, 3, PostsType.None)!!)
        waitForText(post, "プチプラなのにしっとりする化粧水")
        for ((item, confirm) in listOf("Mute this user" to "Mute", "Block this user" to "Block", "Not interested" to "Not interested")) {
            // While the menu is open, frames come only as the clock runs: its popup asks for a
            // frame on every frame and would keep idle() busy for ever.
            ShadowChoreographer.setPaused(true)
            nodes(post).first {
                SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                    SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
            }.config[SemanticsActions.OnClick].action!!.invoke()
            // The menu is a popup, a window of its own outside the screen's.
            tapInWindows(item)
            ShadowChoreographer.setPaused(false)
            waitUntil("the dialog's \"$confirm\"") {
                nodes(post).any { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == confirm } }
            }
            tap(post, confirm)
        }
        waitUntil("the mute, block and dislike on the server") {
            server.store.has("mute", 1, 3) && server.store.has("block", 1, 3) && server.store.has("dislike", 1, 3)
        }
        // Not interested closes the post.
        waitUntil("the post closed") { post.isFinishing }
    }
}
