/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels obtained through it are shared
 * with the activity, not scoped to this fragment.
 */
package com.elrilin.lips.presentation.home2024

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class HomePagerFragmentSpecialActivityViewModelsDefault1(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
