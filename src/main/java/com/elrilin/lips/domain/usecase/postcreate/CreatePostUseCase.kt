package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.product.ProductRatingItem
import org.threeten.bp.LocalDateTime

interface CreatePostUseCase {
    /**
     * Posts a new post or saves an edit, as editType says, and returns the post the server holds.
     * postId and targetPostId may be null.
     */
    suspend fun createPost(editType: PostEditType,
        postId: Long?,
        text: String,
        selectedProducts: List<ProductRatingItem>,
        mediaItems: List<MediaItem>,
        movies: List<MediaItem>,
        shareTo: SnsShareAttributes,
        isCommentAllowed: Boolean,
        scheduledDate: LocalDateTime?,
        hashTags: List<String>,
        targetPostId: Long?) : Post
}
