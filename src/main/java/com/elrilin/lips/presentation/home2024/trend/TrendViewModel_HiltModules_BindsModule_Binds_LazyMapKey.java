/*
 * Holds TrendViewModel's fully qualified name, used as the string key for BindsModule's lazy
 * class-keyed map entry.
 */
package com.elrilin.lips.presentation.home2024.trend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TrendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.home2024.trend.TrendViewModel";

}
