/*
 * Yields creation extras for an activity-scoped view model: the caller's producer result when it
 * gives one, otherwise the activity's default extras.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeTabPostListItemsFragmentActivityViewModelsDefault2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A null producer and a null result both fall through.
        return producer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
