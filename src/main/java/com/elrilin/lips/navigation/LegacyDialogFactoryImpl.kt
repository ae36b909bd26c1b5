/*
 * Empty injectable implementation of the legacy DialogFactory, bound in NavigationBindingModule.
 */
package com.elrilin.lips.navigation

import com.elrilin.lips.core.navigation.legacy.DialogFactory
import javax.inject.Inject

class LegacyDialogFactoryImpl @Inject constructor() : DialogFactory {
}
