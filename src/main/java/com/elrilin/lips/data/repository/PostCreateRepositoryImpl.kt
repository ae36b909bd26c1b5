/*
 * Turns post and product requests from the domain layer into calls on the network service, and the
 * service's replies into domain models. Post requests go through the translator's toDto, which
 * takes every argument in a fixed order. The edit path chooses between the create and update
 * endpoints, and derives the post format from whether any movies were attached. Product drafts are
 * built directly as request bodies, and the import call is forwarded unchanged. The class keeps no
 * state of its own between calls.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.ProductRequestBody
import com.elrilin.lips.data.model.ProductRequestItem
import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.data.translator.PostCreateTranslator
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.repository.PostCreateRepository
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

/**
 * Maps domain calls onto ElrilinService. PostCreateTranslator builds the request bodies, and
 * responses are converted back to domain models.
 */
class PostCreateRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService,
    private val postCreateTranslator: PostCreateTranslator,
) : PostCreateRepository {
    /**
     * Always calls the update endpoint with the caller's postFormatType and postId, then maps the
     * reply with toPostModel.
     */
    override suspend fun createPost(
        postId: Long,
        text: String,
        selectedProducts: List<ProductRatingItem>,
        mediaItems: List<MediaItem>,
        isCommentAllowed: Boolean,
        postFormatType: PostFormatType,
        scheduledDate: LocalDateTime?,
        targetPostId: Long?,
    ): Post =
        elrilinService
            .putPost(
                // Updates carry no movies, no SNS sharing and no hashtags
                postCreateTranslator.toDto(
                    postId,
                    text,
                    selectedProducts,
                    mediaItems,
                    emptyList(),
                    postFormatType,
                    SnsShareAttributes(false),
                    isCommentAllowed,
                    scheduledDate,
                    emptyList(),
                    targetPostId,
                ),
            ).toPostModel()

    override suspend fun createPostDraft(
        tmpText: String,
        brand: Brand,
        category: Category,
    ): Product {
        // A single item made of brand id, tmpText and category id, in the order ProductRequestItem
        // declares them, is wrapped in the request body.
        val productReq =
            ProductRequestBody(
                ProductRequestItem(
                    brand.id,
                    tmpText,
                    category.id,
                ),
            )
        // The created item comes back as a Product model, not a Post.
        return elrilinService.postProduct(productReq).toModel()
    }

    /**
     * The whole if expression is the receiver of toPostModel, so both branches must return the
     * same response type.
     */
    override suspend fun editPost(
        editType: PostEditType,
        postId: Long?,
        text: String,
        selectedProducts: List<ProductRatingItem>,
        mediaItems: List<MediaItem>,
        movies: List<MediaItem>,
        shareTo: SnsShareAttributes,
        isCommentAllowed: Boolean,
        scheduledDate: LocalDateTime?,
        hashTags: List<String>,
        targetPostId: Long?,
    ) = if (editType.isNewPost()) {
        // New posts go to the create endpoint; postId may be null here and is passed on unchanged.
        elrilinService.postPost(
            postCreateTranslator.toDto(
                postId,
                text,
                selectedProducts,
                mediaItems,
                movies,
                if (movies.isNotEmpty()) {
                    // The caller cannot choose the format here: a movies list with one item gives
                    // MOVIE_POST.
                    PostFormatType.MOVIE_POST
                } else {
                    // An empty movies list gives NORMAL_POST, even when image mediaItems are
                    // present.
                    PostFormatType.NORMAL_POST
                },
                shareTo,
                isCommentAllowed,
                scheduledDate,
                hashTags,
                targetPostId,
            ),
        )
    } else {
        // Existing posts go to the update endpoint with the same arguments, so any change to the
        // translator call must be made in both branches.
        elrilinService.putPost(
            postCreateTranslator.toDto(
                postId,
                text,
                selectedProducts,
                mediaItems,
                movies,
                if (movies.isNotEmpty()) {
                    PostFormatType.MOVIE_POST
                } else {
                    PostFormatType.NORMAL_POST
                },
                shareTo,
                isCommentAllowed,
                scheduledDate,
                hashTags,
                targetPostId,
            ),
        )
    }.toPostModel()

    /**
     * Passes label straight to the import endpoint and returns its reply without any translation.
     */
    override suspend fun uploadPostMedia(label: String) = elrilinService.importPostFromX(label)
}
