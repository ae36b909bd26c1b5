/*
 * Holds the view model's fully qualified class name as the string key of Hilt's lazily keyed view
 * model map on the binds side.
 */
package com.elrilin.lips.presentation.product.element;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProductElementSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.product.element.ProductElementSummaryViewModel";
}
