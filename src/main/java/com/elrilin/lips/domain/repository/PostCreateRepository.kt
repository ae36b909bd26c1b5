package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.data.model.postcreate.ContentFromXDto
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import org.threeten.bp.LocalDateTime

/**
 * 投稿作成関連のリポジトリインターフェース
 */
interface PostCreateRepository {
    /**
     * scheduledDate and targetPostId may be null; selectedProducts and mediaItems are plain lists
     * and may be empty.
     */
    suspend fun createPost(
        postId: Long,
        text: String,
        selectedProducts: List<ProductRatingItem>,
        mediaItems: List<MediaItem>,
        isCommentAllowed: Boolean,
        postFormatType: PostFormatType,
        scheduledDate: LocalDateTime?,
        targetPostId: Long?
    ): Post
    
    /**
     * Registers a product of the brand and category under the typed name.
     */
    suspend fun createPostDraft(tmpText: String, brand: Brand, category: Category): Product
    
    /**
     * postId may be null, and editType is passed in alongside it.
     */
    suspend fun editPost(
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
        targetPostId: Long?
    ): Post
    
    suspend fun uploadPostMedia(label: String): ContentFromXDto
}
