/*
 * Stores the ranking view model's fully qualified class name as the string key for BindsModule's
 * map entry.
 */
package com.elrilin.lips.presentation.ranking2024;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProductRankingFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel";
}
