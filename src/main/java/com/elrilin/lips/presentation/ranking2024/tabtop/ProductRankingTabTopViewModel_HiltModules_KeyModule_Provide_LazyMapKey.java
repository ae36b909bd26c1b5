/*
 * Holds the fully qualified view model class name as the lazy class key for the KeyModule entry,
 * matching the BindsModule key string.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProductRankingTabTopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.ranking2024.tabtop.ProductRankingTabTopViewModel";
}
