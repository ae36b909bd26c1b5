/*
 * Runs when any of four sources emits. It gathers the mediator's value and all four source values,
 * and only if none is null, replaces the mediator's value with the combine outcome.
 */
package com.elrilin.lips.util.extention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class CombineLiveDataUpdater4<T, U, V, W, X, R>(
    private val result: MediatorLiveData<T>,
    private val source1: LiveData<U>,
    private val source2: LiveData<V>,
    private val source3: LiveData<W>,
    private val source4: LiveData<X>,
    private val combine: (T, U, V, W, X) -> R?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = update(p1)

    // Publishes the combined value only once every input holds a value
    fun update(newValue: Any?) {
        val firstValue = result.value
        val secondValue = source1.value
        val thirdValue = source2.value
        val fourthValue = source3.value
        val fifthValue = source4.value

        // For example, if source4 has not emitted yet, emissions from sources 1 to 3 change
        // nothing, and the first publish waits for source4's first value.
        if (firstValue != null && secondValue != null && thirdValue != null && fourthValue != null && fifthValue != null) {
            result.value = combine(firstValue, secondValue, thirdValue, fourthValue, fifthValue) as T
        }
    }
}
