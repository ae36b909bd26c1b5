/*
 * Observer that feeds the mediator's current value and one source's value into combine and stores
 * the outcome back in the mediator.
 */
package com.elrilin.lips.util.extention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class CombineLiveDataUpdater1<T, U, R>(
    private val result: MediatorLiveData<T>,
    private val source: LiveData<U>,
    private val combine: (T, U) -> R?
) : (U) -> Unit {
    override fun invoke(p1: U) = update(p1)

    // Publishes the combined value only once every input holds a value
    fun update(newValue: U) {
        // An unset mediator value blocks every update, so the mediator needs a starting value.
        val firstValue = result.value
        val secondValue = source.value

        if (firstValue != null && secondValue != null) {
            result.value = combine(firstValue, secondValue) as T
        }
    }
}
