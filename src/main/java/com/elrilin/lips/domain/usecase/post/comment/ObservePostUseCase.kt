/*
 * Contract for a non-suspending stream of post updates; as a fun interface, a lambda can implement
 * it.
 */
package com.elrilin.lips.domain.usecase.post.comment

import com.elrilin.lips.domain.model.post.Post
import kotlinx.coroutines.flow.Flow

fun interface ObservePostUseCase {
    operator fun invoke(): Flow<Post>
}
