/*
 * A stateless function that toggles a post's like when invoked with it; invoke only forwards to
 * likePost.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.data.model.Post

internal object HomeTabPostListItemsFragmentLikePost : Function1<Post, Unit> {

    fun likePost(
        it: Post
    ) {
        it.toggleLike(
        )
    }

    override fun invoke(
        p1: Post
    ) {
        return likePost(
            it = p1
        )
    }

}
