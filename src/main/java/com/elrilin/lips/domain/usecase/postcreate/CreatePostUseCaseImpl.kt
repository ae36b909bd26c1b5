/*
 * Implements post creation by handing every argument to the injected PostCreateRepository and
 * returning the Post it gives back; it adds no logic of its own.
 */
package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.repository.PostCreateRepository
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class CreatePostUseCaseImpl @Inject constructor(private val postCreateRepository: PostCreateRepository) : CreatePostUseCase {
    override suspend fun createPost(editType: PostEditType,
        postId: Long?,
        text: String,
        selectedProducts: List<ProductRatingItem>,
        mediaItems: List<MediaItem>,
        movies: List<MediaItem>,
        shareTo: SnsShareAttributes,
        isCommentAllowed: Boolean,
        scheduledDate: LocalDateTime?,
        hashTags: List<String>,
        targetPostId: Long?) : Post {
        // Arguments go to editPost in their declared order, so editType, postId and targetPostId
        // reach the repository as given, nulls included. Any exception from editPost propagates to
        // the caller.
        return postCreateRepository.editPost(editType, postId, text, selectedProducts, mediaItems, movies, shareTo, isCommentAllowed, scheduledDate, hashTags, targetPostId)
    }
}
