/*
 * Acts as a function object that resolves CreationExtras in order: the producer's result, then the
 * owner's default extras, then an empty set.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider17(

    val extrasProducer: (() -> CreationExtras?)?,
    val owner: kotlin.Lazy<ViewModelStoreOwner>

) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer or a null result moves on to owner.value, which resolves the lazy owner;
        // an owner that cannot supply default extras ends in Empty.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
