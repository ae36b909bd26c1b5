/*
 * Records SelectFilterViewModel's fully qualified name as the lazy key for the KeyModule key-set
 * entry. It must match the BindsModule key.
 */
package com.elrilin.lips.presentation.ranking2024.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.ranking2024.filter.SelectFilterViewModel";
}
