/*
 * Holds FavoriteCategoryViewModel's qualified class name as a string, the lazy map key for
 * KeyModule's key-set entry.
 */
package com.elrilin.lips.presentation.favorite_category;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FavoriteCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.favorite_category.FavoriteCategoryViewModel";
}
