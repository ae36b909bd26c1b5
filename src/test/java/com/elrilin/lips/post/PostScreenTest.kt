package com.elrilin.lips.post

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.presentation.post.show.PostActivity
import org.junit.Before
import org.junit.Test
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
}
