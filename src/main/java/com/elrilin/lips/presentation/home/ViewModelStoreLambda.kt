/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke initializes the Lazy,
 * and later calls reuse that owner.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
