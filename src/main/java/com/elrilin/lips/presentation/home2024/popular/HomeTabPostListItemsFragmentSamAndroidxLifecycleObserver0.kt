/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value to it, and treats
 * adapters as equal when they wrap the same function.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeTabPostListItemsFragmentSamAndroidxLifecycleObserver0<T>(
    private val function: kotlin.Function1<@kotlin.ParameterName(name = "value") T, kotlin.Unit>
)  : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) {
        function.invoke(value)
    }
    /**
     * Equality ignores the wrapper itself, so two adapters around one function count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
