/*
 * Zero-argument function returning the very fragment it was built with each time it is invoked.
 */
package com.elrilin.lips.presentation.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentLambda2(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
