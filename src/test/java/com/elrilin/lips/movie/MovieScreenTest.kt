package com.elrilin.lips.movie

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.presentation.view.activity.MoviePostActivity
import org.junit.Test

/** The full-screen video feed (also the main screen's video tab) against the stand-in's movie post 6 by みお. */
class MovieScreenTest : ScreenTest() {

    @Test
    fun showsTheVideoPostsTextAndAuthor() {
        logIn()
        val screen = launch(MoviePostActivity::class.java, MoviePostActivity.createIntent(app, 6, PostsType.None))
        waitForText(screen, "朝の5分メイク動画です")
        waitForText(screen, "みお")
    }
}
