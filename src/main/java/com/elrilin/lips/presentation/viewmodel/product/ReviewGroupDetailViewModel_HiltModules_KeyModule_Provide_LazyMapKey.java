/*
 * Holds the same fully qualified view model class name in a static string, here the key name of a
 * lazily keyed provision.
 */
package com.elrilin.lips.presentation.viewmodel.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ReviewGroupDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.product.ReviewGroupDetailViewModel";
}
