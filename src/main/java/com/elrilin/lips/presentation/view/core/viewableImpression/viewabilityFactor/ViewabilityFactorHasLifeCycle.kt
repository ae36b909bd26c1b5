/*
 * Turns the owner's lifecycle into viewability and session signals. The observer exists only while
 * lifecycleSignal is subscribed, and it alone drives visibleRelay on resume and pause.
 * viewabilitySignal therefore follows the lifecycle only while that subscription lives.
 */
package com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The owner's lifecycle: targets are viewable only while it is resumed ([visibleRelay]), and each
 * start begins a new impression session.
 */
interface ViewabilityFactorHasLifeCycle : ViewabilityFactor {
    val visibleRelay: BehaviorRelay<Boolean>

    fun lifecycle(): Lifecycle?

    override fun viewabilitySignal(): Observable<*> = visibleRelay.distinctUntilChanged()

    override fun lifecycleSignal(): Observable<*>? {
        val lifecycle = lifecycle() ?: return null
        return Observable.create<Lifecycle.Event> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> visibleRelay.accept(true)
                    Lifecycle.Event.ON_PAUSE -> visibleRelay.accept(false)
                    Lifecycle.Event.ON_START -> emitter.onNext(event)
                    else -> Unit
                }
            }
            // Adding an observer replays the events up to the current state. So subscribing to an
            // already resumed lifecycle emits start and sets visibleRelay true at once.
            lifecycle.addObserver(observer)
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        }
    }

    override fun reset() {
        visibleRelay.accept(lifecycle()?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true)
    }
}
