/*
 * Holds BrandViewModel's fully qualified class name as the KeyModule entry's key, equal to the
 * BindsModule string.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BrandViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.elrilin.lips.presentation.viewmodel.BrandViewModel";
}
