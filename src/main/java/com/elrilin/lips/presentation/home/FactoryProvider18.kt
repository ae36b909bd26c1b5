/*
 * Picks the factory for building a view model, using the owner's default factory if available and
 * the fragment's default factory otherwise.
 */
package com.elrilin.lips.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryProvider18(

    val fragment: Fragment,
    val owner: kotlin.Lazy<ViewModelStoreOwner>

) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // owner.value resolves the lazy owner on first use; when the cast to
        // HasDefaultViewModelProviderFactory fails, the elvis falls back to the fragment.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
