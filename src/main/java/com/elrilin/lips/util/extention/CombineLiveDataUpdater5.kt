/*
 * Runs when any of five sources emits. It collects the mediator value and all five source values,
 * and replaces the mediator value with the combine outcome only when all six are non-null.
 */
package com.elrilin.lips.util.extention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class CombineLiveDataUpdater5<T, U, V, W, X, Y, R>(
    private val result: MediatorLiveData<T>,
    private val source1: LiveData<U>,
    private val source2: LiveData<V>,
    private val source3: LiveData<W>,
    private val source4: LiveData<X>,
    private val source5: LiveData<Y>,
    private val combine: (T, U, V, W, X, Y) -> R?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = update(p1)

    // Publishes the combined value only once every input holds a value
    fun update(newValue: Any?) {
        // Every call reads all six values fresh, so it does not matter which source triggered it,
        // and the same class serves all five registrations.
        val firstValue = result.value
        val secondValue = source1.value
        val thirdValue = source2.value
        val fourthValue = source3.value
        val fifthValue = source4.value
        val sixthValue = source5.value

        if (firstValue != null && secondValue != null && thirdValue != null && fourthValue != null && fifthValue != null && sixthValue != null) {
            result.value = combine(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue) as T
        }
    }
}
