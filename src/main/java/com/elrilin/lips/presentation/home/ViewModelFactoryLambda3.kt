/*
 * Resolves a ViewModel factory from the lazy owner's defaults when available, else from the
 * fragment's default factory.
 */
package com.elrilin.lips.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda3(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Accessing lazy.value may trigger the owner's resolution here; the fragment factory covers
     * owners without a default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        lazy.value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
