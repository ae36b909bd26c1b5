/*
 * Wraps a plain function as a lifecycle Observer, passing each changed value straight through.
 */
package com.elrilin.lips.presentation.home2024

import androidx.lifecycle.Observer

private class HomePagerFragmentObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
