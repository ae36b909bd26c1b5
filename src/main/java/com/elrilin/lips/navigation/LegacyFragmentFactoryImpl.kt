package com.elrilin.lips.navigation

import com.elrilin.lips.core.navigation.legacy.FragmentFactory

/**
 * App-side implementation of the legacy [FragmentFactory]; it declares no members here.
 */
class LegacyFragmentFactoryImpl : FragmentFactory {
}
