/*
 * Runs when either of two sources emits. It rereads the mediator and both sources and, only if all
 * three are non-null, stores the combine outcome in the mediator.
 */
package com.elrilin.lips.util.extention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class CombineLiveDataUpdater2<T, U, V, R>(
    private val result: MediatorLiveData<T>,
    private val source1: LiveData<U>,
    private val source2: LiveData<V>,
    private val combine: (T, U, V) -> R?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = update(p1)

    // Publishes the combined value only once every input holds a value
    fun update(newValue: Any?) {
        val firstValue = result.value
        val secondValue = source1.value
        val thirdValue = source2.value

        if (firstValue != null && secondValue != null && thirdValue != null) {
            // A null from combine is stored as is, and it then blocks later updates until the
            // mediator is set again.
            result.value = combine(firstValue, secondValue, thirdValue) as T
        }
    }
}
