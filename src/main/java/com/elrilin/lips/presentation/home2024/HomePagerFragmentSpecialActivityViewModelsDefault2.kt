/*
 * Supplies CreationExtras for activity-scoped ViewModels. A caller-given producer takes priority
 * over the activity's default extras.
 */
package com.elrilin.lips.presentation.home2024

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class HomePagerFragmentSpecialActivityViewModelsDefault2(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed, since a producer's result is
        // non-null.
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
