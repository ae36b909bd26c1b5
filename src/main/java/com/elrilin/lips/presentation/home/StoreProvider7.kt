/*
 * Returns owner.value.viewModelStore, so the lazy owner is created on first call and reused
 * afterwards.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider7(

    val owner: kotlin.Lazy<ViewModelStoreOwner>

) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }

}
