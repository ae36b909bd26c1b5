/*
 * Returns the hosting activity's default ViewModelProvider.Factory each time it is invoked;
 * requireActivity throws if the fragment is detached.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class HomeTabPostListItemsFragmentActivityViewModelsDefault3(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
