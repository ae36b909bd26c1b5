/*
 * Adapts a loaded Post into an ObservablePostSeed for editing, taking the post's values as the
 * baseline for change tracking.
 */
@file:JvmName("ObservablePostSeedKt")

package com.elrilin.lips.presentation.post.create

import com.elrilin.lips.domain.model.post.Post

fun Post.toObservablePostSeed(withPatterns: Boolean): ObservablePostSeed {
    return ObservablePostSeed(
        initialText = this.text,
        initialIsCommentAllowed = this.isCommentAllowed,
        initialShareToTwitter = false,
        initialScheduledPost = this.futureSchedulePostDateTime,
        initialMediaItems = this.initialMediaItems(),
        initialFullScreenMovieItem = this.initialFullScreenMovieItems(),
        initialProductRatingItems = this.toProductRatingItemList(withPatterns),
        initialPostTemplatePosts = emptyList()
    )
}
