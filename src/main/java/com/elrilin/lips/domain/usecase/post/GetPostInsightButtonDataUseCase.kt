package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.model.post.PostInsightButtonData

interface GetPostInsightButtonDataUseCase {
    /**
     * The insight button data of one post, paired with that post's id.
     */
    suspend fun getPostInsightButtonData(postId: Long): Pair<Long, PostInsightButtonData>
}
