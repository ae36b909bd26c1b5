/*
 * Function value delegating to the given store-owner supplier, calling it afresh on every invoke
 * without caching.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerLambda2(
    private val function: Function0<ViewModelStoreOwner>,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
