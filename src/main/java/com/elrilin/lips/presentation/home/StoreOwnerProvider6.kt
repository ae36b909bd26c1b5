/*
 * Returns the ViewModelStoreOwner from ownerProducer, invoking the producer again on every call,
 * without caching.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider6(

    val ownerProducer: () -> ViewModelStoreOwner

) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
