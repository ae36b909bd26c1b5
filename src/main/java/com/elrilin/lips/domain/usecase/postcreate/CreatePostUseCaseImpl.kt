package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.repository.PostCreateRepository
import org.threeten.bp.LocalDateTime

class CreatePostUseCaseImpl(private val postCreateRepository: PostCreateRepository) : CreatePostUseCase {
    override suspend fun createPost(editType: PostEditType,
        postId: Long?,
        text: String,
        firstList: List<*>,
        secondList: List<*>,
        thirdList: List<*>,
        snsShareAttributes: SnsShareAttributes,
        flag: Boolean,
        dateTime: LocalDateTime,
        fourthList: List<*>,
        extraId: Long?) : Any? {
        // Passes every argument straight to editPost in the same order with no checks, so any
        // change to the repository's parameter order must be mirrored here.
        return postCreateRepository.editPost(editType, postId, text, firstList, secondList, thirdList, snsShareAttributes, flag, dateTime, fourthList, extraId)
    }
}
