/*
 * Keeps the signed-in user in step with the server: it fetches or updates the user through the API
 * service and caches each accepted result in the shared MeStore singleton. getMe can answer from
 * that cache, and updateEmail and getMe both overwrite it, so later cached reads see the newest
 * response. Update events are filtered from the shared event store.
 */
package com.elrilin.lips.data.repository

import android.text.TextUtils
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.request.UpdateEmailRequestParam
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.error.AppErrorDetail
import com.elrilin.lips.domain.model.user.UpdateMeEvent
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.repository.MeRepository
import com.elrilin.lips.util.PrefUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class MeRepositoryImpl @Inject constructor(
    private val apiService: ElrilinService,
    private val prefUtils: PrefUtils,
    private val eventStore: CoroutineEventStore
) : MeRepository {
    override suspend fun updateEmail(userId: Long, email: String): User {
        val res = apiService.updateEmail(userId, UpdateEmailRequestParam.create(email))

        // A response with no user throws UnavailableUser with the server message before the cache
        // is touched.
        val me = res.user ?: throw AppError.UnavailableUser(
            AppErrorDetail(message = res.message)
        )

        MeStore.instance.user = me

        return me.toModel()
    }

    override suspend fun getMe(fromCache: Boolean): User {
        val cachedMe = MeStore.instance.user
        // The cache is used only when asked for and already filled, so an empty cache goes to the
        // network even when fromCache is true.
        if (fromCache && cachedMe != null) {
            return cachedMe.toModel()
        }

        val res = apiService.me()
        val me = res.user
        val authToken = res.authToken

        // Rejects a missing user, an id of 0, or isMe false; a null isMe passes this check.
        if (me == null || me.id == 0L || me.isMe == false) {
            throw AppError.UnavailableUser(
                AppErrorDetail(message = res.message)
            )
        }

        MeStore.instance.user = me

        prefUtils.userId = me.id
        // The token is saved only when it is non-empty, so an absent token keeps the one saved
        // before.
        if (!TextUtils.isEmpty(authToken)) PrefUtils.setAuthToken(authToken)

        return me.toModel()
    }

    override suspend fun getUpdateMeEvent(): Flow<UpdateMeEvent> {
        return eventStore.eventFlow
            .mapNotNull { it as? UpdateMeEvent }
    }

}
