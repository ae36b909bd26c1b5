/*
 * Turns lifecycle callbacks into a cold Flow. Each collection registers its own observer, which is
 * removed when collection ends.
 */
package com.elrilin.lips.util.extention

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

// Emits every lifecycle event until the collector stops
fun Lifecycle.asFlow(): Flow<Lifecycle.Event> = callbackFlow {
    // trySend never suspends; events are dropped only if the callbackFlow buffer is full.
    val observer = LifecycleEventObserver { _, event -> trySend(event) }
    // addObserver needs the main thread, which flowOn(Dispatchers.Main) provides. A new observer
    // first receives the events that bring it up to the current state.
    addObserver(observer)
    awaitClose { removeObserver(observer) }
}.flowOn(Dispatchers.Main)
