/*
 * Holds the view model's fully qualified class name as the string key for BindsModule's lazy class
 * key map entry.
 */
package com.elrilin.lips.presentation.product.element;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProductElementDetailBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.product.element.ProductElementDetailBottomSheetViewModel";
}
