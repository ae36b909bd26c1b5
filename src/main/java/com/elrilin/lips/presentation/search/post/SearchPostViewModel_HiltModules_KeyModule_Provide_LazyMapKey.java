/*
 * Holds the class name used as the lazy map key for the view model's entry in KeyModule.
 */
package com.elrilin.lips.presentation.search.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SearchPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The annotation lets a shrinker rename this string together with the class it names.
   */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.search.post.SearchPostViewModel";
}
