package com.elrilin.lips.presentation.fullscreenmovie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the full-screen movie feed shows: the main screen's movie tab, or the movies that follow a
 * post, either among all posts or among its author's posts.
 */
sealed class MovieScreenType : Parcelable {
    @Parcelize
    data object MovieTab : MovieScreenType()

    @Parcelize
    data class PostList(val postId: Long) : MovieScreenType()

    @Parcelize
    data class UserPostList(val postId: Long) : MovieScreenType()
}
