/*
 * Stores PopularViewModel's fully qualified class name as a string, which names the key of the
 * LazyClassKey entry.
 */
package com.elrilin.lips.presentation.home2024.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PopularViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.home2024.popular.PopularViewModel";
}
