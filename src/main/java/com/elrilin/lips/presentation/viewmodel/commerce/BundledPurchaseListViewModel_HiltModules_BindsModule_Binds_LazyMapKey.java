/*
 * Holds the fully qualified name of BundledPurchaseListViewModel as the class key for
 * BindsModule.binds; it must match that class's real name.
 */
package com.elrilin.lips.presentation.viewmodel.commerce;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BundledPurchaseListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.commerce.BundledPurchaseListViewModel";
}
