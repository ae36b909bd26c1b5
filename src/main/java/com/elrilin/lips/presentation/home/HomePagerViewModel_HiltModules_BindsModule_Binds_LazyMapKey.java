/*
 * Holds HomePagerViewModel's fully qualified class name as the string key for the lazily keyed map
 * entry.
 */
package com.elrilin.lips.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomePagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.home.HomePagerViewModel";
}
