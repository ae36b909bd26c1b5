/*
 * Holds the view model's fully qualified class name, used as the lazy class key for the
 * binds-module map entry.
 */
package com.elrilin.lips.feature.barcode.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BarcodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.feature.barcode.presentation.BarcodeScannerViewModel";
}
