/*
 * Returns the hosting activity's default ViewModel factory, looked up again on every call;
 * requireActivity throws if the fragment is not attached.
 */
package com.elrilin.lips.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryLambda(
    private val fragment: Fragment,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
