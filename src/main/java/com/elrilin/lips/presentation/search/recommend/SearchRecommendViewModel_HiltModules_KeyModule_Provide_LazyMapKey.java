/*
 * Holds the view model's class name as the lazy key for KeyModule's key-set entry; the annotation
 * lets a class-renaming shrinker rewrite the string.
 */
package com.elrilin.lips.presentation.search.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchRecommendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.search.recommend.SearchRecommendViewModel";
}
