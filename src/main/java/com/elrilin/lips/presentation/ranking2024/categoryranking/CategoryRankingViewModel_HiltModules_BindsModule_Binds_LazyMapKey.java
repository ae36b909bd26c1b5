/*
 * Holds the class name used as the lazy key for the BindsModule map entry. It must equal
 * CategoryRankingViewModel's fully qualified name, or the entry will not match.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CategoryRankingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingViewModel";
}
