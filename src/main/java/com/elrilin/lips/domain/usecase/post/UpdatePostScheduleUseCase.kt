/*
 * Contract for setting a new scheduled date on an existing post.
 */
package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.model.post.Post
import org.threeten.bp.LocalDateTime

interface UpdatePostScheduleUseCase {
    suspend operator fun invoke(post: Post, scheduledDate: LocalDateTime)
}
