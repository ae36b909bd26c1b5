package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.model.ImageState
import com.elrilin.lips.domain.model.PostHiddenTag
import com.elrilin.lips.domain.model.PostImageItem
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.repository.PostCreateRepository
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class CreatePostUseCaseImpl @Inject constructor(private val postCreateRepository: PostCreateRepository) : CreatePostUseCase {
    override suspend fun createPost(editType: PostEditType,
        postId: Long?,
        content: String?,
        images: List<ImageState>,
        products: List<PostHiddenTag>,
        movies: List<ImageState>,
        shareTo: SnsShareAttributes,
        isPublic: Boolean,
        specifiedDateTime: LocalDateTime?,
        existingImageList: List<PostImageItem>,
        editId: Long?) : Post {
        // Passes every argument straight to editPost in the same order with no checks, so any
        // change to the repository's parameter order must be mirrored here.
        return postCreateRepository.editPost(editType, postId, content, images, products, movies, shareTo, isPublic, specifiedDateTime, existingImageList, editId)
    }
}
