package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.model.ImageState
import com.elrilin.lips.domain.model.PostHiddenTag
import com.elrilin.lips.domain.model.PostImageItem
import com.elrilin.lips.domain.model.post.Post
import org.threeten.bp.LocalDateTime

interface CreatePostUseCase {
    /**
     * Posts a new post or saves an edit, as editType says, and returns the post the server holds.
     * postId and editId may be null.
     */
    suspend fun createPost(editType: PostEditType,
        postId: Long?,
        content: String?,
        images: List<ImageState>,
        products: List<PostHiddenTag>,
        movies: List<ImageState>,
        shareTo: SnsShareAttributes,
        isPublic: Boolean,
        specifiedDateTime: LocalDateTime?,
        existingImageList: List<PostImageItem>,
        editId: Long?) : Post
}
