/*
 * Merges a count source and the banner state into the mediator's value, recomputing it from the
 * current values on each invocation.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel
import kotlin.jvm.internal.Lambda

class HomeTabPostListItemsFragmentSetupViewModelCombineLiveData1(
    private val mediator: MediatorLiveData<Any?>,
    private val countSource: LiveData<Any?>,
    private val bannersStateSource: LiveData<Any?>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(
        it: Any?
    ) {
        val value = mediator.value
        val value1 = countSource.value
        val value2 = bannersStateSource.value
        // The mediator needs a seeded value too, otherwise nothing is written; e.g. count 5 with
        // Loaded banners gives 6, any other state gives 5.
        if (value != null && value1 != null && value2 != null) {
            // These casts throw if the sources hold values of other types.
            val state = value2 as BannersUseCaseViewModel.State
            val intValue = (value1 as Number).toInt()
            (value as Number).toInt()
            // One extra entry once the banners have loaded
            mediator.value = intValue + if (state is BannersUseCaseViewModel.State.Loaded) 1 else 0
        }
    }

}
