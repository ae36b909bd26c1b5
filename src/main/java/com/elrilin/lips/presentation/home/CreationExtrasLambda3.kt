/*
 * Yields CreationExtras for creating a ViewModel, taken from the optional supplier when present
 * and otherwise from the lazily obtained owner's defaults.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda3(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A present supplier short-circuits everything; otherwise the owner is resolved, and one
        // without default-factory support falls back to CreationExtras.Empty.
        function?.invoke()?.let { return it }
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
