/*
 * Wires one to five LiveData sources into a MediatorLiveData, so that any source emission
 * recomputes the mediator from its own current value and every source's current value. Each
 * overload registers one updater per source, with all updaters holding the same objects, and
 * returns the mediator itself through apply. As with any MediatorLiveData, sources are observed
 * only while the mediator has active observers.
 */
package com.elrilin.lips.util.extention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, U, R : Any> combineLiveData(result: MediatorLiveData<T>, source: LiveData<U>, combine: (T, U) -> R?) = result.apply {
    // The mediator is not added as its own source, so setting it from outside does not rerun
    // combine; only the source's emissions do.
    addSource(source, CombineLiveDataUpdater1(result, source, combine))
}

fun <T, U, V, R : Any> combineLiveData(
    result: MediatorLiveData<T>,
    source1: LiveData<U>,
    source2: LiveData<V>,
    combine: (T, U, V) -> R?
) = result.apply {
    // Each source gets its own updater instance, so passing the same LiveData as both sources
    // makes the second addSource throw, because MediatorLiveData rejects a repeated source with a
    // different observer.
    addSource(source1, CombineLiveDataUpdater2(result, source1, source2, combine))
    addSource(source2, CombineLiveDataUpdater2(result, source1, source2, combine))
}

fun <T, U, V, W, R : Any> combineLiveData(
    result: MediatorLiveData<T>,
    source1: LiveData<U>,
    source2: LiveData<V>,
    source3: LiveData<W>,
    combine: (T, U, V, W) -> R?
) = result.apply {
    // Registration order does not matter, because whichever source fires, its updater rereads all
    // three and the outcome depends only on current values.
    addSource(source1, CombineLiveDataUpdater3(result, source1, source2, source3, combine))
    addSource(source2, CombineLiveDataUpdater3(result, source1, source2, source3, combine))
    addSource(source3, CombineLiveDataUpdater3(result, source1, source2, source3, combine))
}

fun <T, U, V, W, X, R : Any> combineLiveData(
    result: MediatorLiveData<T>,
    source1: LiveData<U>,
    source2: LiveData<V>,
    source3: LiveData<W>,
    source4: LiveData<X>,
    combine: (T, U, V, W, X) -> R?
) = result.apply {
    addSource(source1, CombineLiveDataUpdater4(result, source1, source2, source3, source4, combine))
    addSource(source2, CombineLiveDataUpdater4(result, source1, source2, source3, source4, combine))
    addSource(source3, CombineLiveDataUpdater4(result, source1, source2, source3, source4, combine))
    addSource(source4, CombineLiveDataUpdater4(result, source1, source2, source3, source4, combine))
}

fun <T, U, V, W, X, Y, R : Any> combineLiveData(
    result: MediatorLiveData<T>,
    source1: LiveData<U>,
    source2: LiveData<V>,
    source3: LiveData<W>,
    source4: LiveData<X>,
    source5: LiveData<Y>,
    combine: (T, U, V, W, X, Y) -> R?
) = result.apply {
    addSource(source1, CombineLiveDataUpdater5(result, source1, source2, source3, source4, source5, combine))
    addSource(source2, CombineLiveDataUpdater5(result, source1, source2, source3, source4, source5, combine))
    addSource(source3, CombineLiveDataUpdater5(result, source1, source2, source3, source4, source5, combine))
    addSource(source4, CombineLiveDataUpdater5(result, source1, source2, source3, source4, source5, combine))
    addSource(source5, CombineLiveDataUpdater5(result, source1, source2, source3, source4, source5, combine))
}
