/*
 * Declares the callbacks that full-screen movie children use to report post selection, retry and
 * dismissal.
 */
package com.elrilin.lips.presentation.fullscreenmovie

import com.elrilin.lips.domain.model.post.Post

/**
 * 全画面ムービーと子要素のイベントを通信するインターフェース
 */
interface FullScreenMovieEventListener {
    fun onPostSelected(post: Post)
    fun onRetry()
    fun onDismiss()
}
