/*
 * Function object forwarding to ownerProducer, so each call returns whatever ViewModelStoreOwner
 * it yields then.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider2(

    val ownerProducer: () -> ViewModelStoreOwner

) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
