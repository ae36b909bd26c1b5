/*
 * Returns, on every call, the fragment it was built with; it holds no other state.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class HomeTabPostListItemsFragmentViewModelsDefault1(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
