/*
 * Wraps a function that produces a ViewModelStoreOwner in a lambda that defers to it on each call.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeTabPostListItemsFragmentViewModelsDefault11(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    /**
     * Calls ownerProducer on every invocation without caching its result.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Any exception thrown by ownerProducer reaches the caller unchanged.
        return ownerProducer.invoke()
    }

}
