/*
 * Returns the hosting activity's ViewModelStore each time it is invoked, so view models looked up
 * through it are activity-scoped.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class HomeTabPostListItemsFragmentActivityViewModelsDefault1(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }

}
