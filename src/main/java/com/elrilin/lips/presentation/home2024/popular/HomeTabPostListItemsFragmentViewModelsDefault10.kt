/*
 * Each invocation returns the exact fragment passed to the constructor, never a parent or the
 * activity.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class HomeTabPostListItemsFragmentViewModelsDefault10(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
