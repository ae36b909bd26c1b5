/*
 * Loads one post by id through the API's Rx call, subscribed on the IO scheduler and awaited, then
 * maps it to the domain Post.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.await

class GetNonNullPostUseCase(
    private val apiClient: ElrilinService = Client.instance.service
) : CoroutineWithParamUseCaseInterface<Post, Long>() {

    override suspend fun execute(postId: Long): Post {
        val post: PostDto? = apiClient.getPost(postId).subscribeOn(Schedulers.io()).await().post
        // requireNotNull throws IllegalArgumentException when the response carries no post.
        return requireNotNull(post).toModel()
    }
}
