package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import org.threeten.bp.LocalDateTime

/**
 * 投稿作成関連のリポジトリインターフェース
 */
interface PostCreateRepository {
    /**
     * publishedAt and templateId may be null; mediaIds and productIds are plain lists and may be
     * empty.
     */
    suspend fun createPost(
        userId: Long,
        content: String,
        mediaIds: List<Long>,
        productIds: List<Long>,
        acceptSuggestions: Boolean,
        formatType: PostFormatType,
        publishedAt: LocalDateTime?,
        templateId: Long?
    ): Result<Any>
    
    /**
     * Returns a String on success, not an object.
     */
    suspend fun createPostDraft(content: String, brand: Brand, category: Category): Result<String>
    
    /**
     * postId and shareAttributes may be null, and editType is passed in alongside them.
     */
    suspend fun editPost(
        editType: PostEditType,
        postId: Long?,
        content: String,
        mediaIds: List<Long>,
        productIds: List<Long>,
        tags: List<Any>,
        shareAttributes: SnsShareAttributes?,
        acceptSuggestions: Boolean,
        publishedAt: LocalDateTime?,
        attachments: List<Any>,
        templateId: Long?
    ): Result<Unit>
    
    suspend fun uploadPostMedia(fileName: String): Result<Any>
}
