package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.domain.enums.PostEditType
import org.threeten.bp.LocalDateTime

interface CreatePostUseCase {
    /**
     * Returns Any?, so the caller decides how to read the result. postId and extraId may be null.
     */
    suspend fun createPost(editType: PostEditType,
        postId: Long?,
        text: String,
        firstList: List<*>,
        secondList: List<*>,
        thirdList: List<*>,
        snsShareAttributes: SnsShareAttributes,
        flag: Boolean,
        dateTime: LocalDateTime,
        fourthList: List<*>,
        extraId: Long?) : Any?
}
