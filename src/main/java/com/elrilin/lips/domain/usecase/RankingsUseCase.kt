/*
 * Turns the RxJava rankings request into a suspend function. The request is subscribed on the IO
 * scheduler and its result is delivered on the Android main thread. The coroutine then resumes
 * with the list or with the error.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.Ranking
import com.elrilin.lips.domain.enums.RankingsType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object RankingsUseCase {
    /**
     * suspendCoroutine stays suspended until one of the two subscribe callbacks resumes it;
     * type.value is what getRankings receives.
     */
    suspend fun fetchUserRanking(type: RankingsType): List<Ranking> = suspendCoroutine {
        Client
            .instance.service
            .getRankings(type.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> it.resume(response) }, {error -> it.resumeWithException(error) })
    }
}
