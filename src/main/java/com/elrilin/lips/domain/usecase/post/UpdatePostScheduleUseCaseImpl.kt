/*
 * Reschedules a post by sending its full content again through the create repository, along with
 * the new date.
 */
package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostCreateRepository
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

internal class UpdatePostScheduleUseCaseImpl @Inject constructor(
    private val postCreateRepository: PostCreateRepository,
) : UpdatePostScheduleUseCase {
    /**
     * Every field except the date comes from the given Post as it stands, so edits not yet applied
     * to that object are not sent.
     */
    override suspend fun invoke(post: Post, scheduledDate: LocalDateTime) {
        with(post) {
            // Only the first post reference's target ID is passed, and with no references it is
            // null.
            postCreateRepository.createPost(
                postId = id,
                text = text,
                selectedProducts = toProductRatingItemList(),
                mediaItems = mediaItems,
                isCommentAllowed = isCommentAllowed,
                postFormatType = postFormat,
                scheduledDate = scheduledDate,
                targetPostId = postReferences.firstOrNull()?.targetPostId
            )
        }
    }
}
