/*
 * Holds the same class name string, used as the lazy class key for the key-module set entry.
 */
package com.elrilin.lips.feature.barcode.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BarcodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.feature.barcode.presentation.BarcodeScannerViewModel";
}
