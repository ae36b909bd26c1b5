/*
 * Holds, as a string, the class name that keys BindsModule's view model binding; the annotation
 * lets a shrinker that renames classes update the string to match.
 */
package com.elrilin.lips.presentation.search.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchRecommendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.search.recommend.SearchRecommendViewModel";
}
