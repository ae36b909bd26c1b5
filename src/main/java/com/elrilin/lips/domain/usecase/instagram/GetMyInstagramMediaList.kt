/*
 * Returns the logged-in user's Instagram media list by passing the stored user id and the optional
 * input string to the service, and throws RuntimeException when no user is stored.
 */
package com.elrilin.lips.domain.usecase.instagram

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.instagram.InstagramMediaListResponse
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import dagger.Reusable
import javax.inject.Inject

@Reusable
class GetMyInstagramMediaList @Inject constructor(
    private val service: ElrilinService
) : CoroutineUseCaseInterfaceWithTryCatch<InstagramMediaListResponse, String?>() {

    override suspend fun performExecution(input: String?): InstagramMediaListResponse {
        val myId = (MeStore.instance.user ?: throw RuntimeException()).id
        return service.getInstagramMediaList(myId, input)
    }
}
