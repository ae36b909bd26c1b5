/*
 * Adds `subscribe` overloads for Maybe and Observable that do the upstream work on the IO
 * scheduler, deliver results on the Android main thread, and run `onEventFinished` once the stream
 * ends or is disposed. The Observable version has no completion callback, so completion is seen
 * only through `onEventFinished`.
 */
package com.elrilin.lips.util

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * successがmaybeのgenericsを引数に返すmaybeのsubscribe
 */
inline fun <T> Maybe<T>.subscribe(
    crossinline onSuccess: (T) -> Unit,
    crossinline onFailure: (Throwable) -> Unit = {},
    crossinline onComplete: () -> Unit = {},
    crossinline onEventFinished: () -> Unit = {}
): Disposable {
    // `doFinally` comes after `observeOn`, so for success, error or completion the finish callback
    // runs on the main thread, after the matching handler.
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { onEventFinished() }
        .subscribe(
            { onSuccess(it) },
            { onFailure(it) },
            { onComplete() }
        )
}

inline fun <T> Observable<T>.subscribe(
    crossinline onSuccess: (T) -> Unit,
    crossinline onFailure: (Throwable) -> Unit = {},
    crossinline onEventFinished: () -> Unit = {}
): Disposable {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { onEventFinished() }
        .subscribe(
            { onSuccess(it) },
            { onFailure(it) }
        )
}
