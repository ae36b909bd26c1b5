/*
 * The class-name string for KeyModule's lazy key; it is the same name as the BindsModule key, so
 * both entries point at ProductRatePatternsViewModel.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProductRatePatternsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.post.create.rate.compose.ProductRatePatternsViewModel";
}
