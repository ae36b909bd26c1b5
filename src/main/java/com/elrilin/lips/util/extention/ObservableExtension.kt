/*
 * Pushes each emitted item into the relay. An error is only logged; it ends the subscription and
 * leaves the relay at its last value.
 */
package com.elrilin.lips.util.extention

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

fun <T : Any> Observable<T>.subscribeToRelay(relay: BehaviorRelay<T>): Disposable {
    return subscribeBy(
        onError = { Timber.e(it) },
        onNext = { relay.accept(it) }
    )
}
