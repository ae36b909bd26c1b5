package com.elrilin.lips.presentation.fullscreenmovie

/**
 * 複数ページあるコンテナと子要素のイベントを通信するインターフェース
 */
interface FullScreenMovieContainerEventListener {
    /**
     * Lets a child page tell the multi-page container which status color it needs.
     */
    fun onStatusColorChanged(statusColor: FullScreenMovieStatusColor)

    /**
     * Lets a child page open the clip folder selection for the post it clipped.
     */
    fun showClipFolderSelect(postId: Long)
}
