/*
 * Holds ProductRatePatternsViewModel's class name as the string key of the BindsModule map entry,
 * so the class need not be loaded to key the map.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProductRatePatternsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.post.create.rate.compose.ProductRatePatternsViewModel";
}
