/*
 * Empty injectable implementation of the legacy FragmentFactory, bound in NavigationBindingModule.
 */
package com.elrilin.lips.navigation

import com.elrilin.lips.core.navigation.legacy.FragmentFactory
import javax.inject.Inject

class LegacyFragmentFactoryImpl @Inject constructor() : FragmentFactory {
}
