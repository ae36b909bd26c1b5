/*
 * Fetches a user's post media from the injected service and converts each returned item to its
 * domain model.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.UserPostMediaRepository
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class UserPostMediaRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService
): UserPostMediaRepository {
    /**
     * Subscribes on the IO scheduler and suspends in await until the Rx source delivers the list,
     * then maps each element.
     */
    override suspend fun getUserPostMedia(userId: Long) =
        elrilinService.getPostsMedia(userId)
            .subscribeOn(Schedulers.io()).await()
            .map { it.toModel() }
}
