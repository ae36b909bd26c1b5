/*
 * Holds the class name used as the lazy map key for the view model's binding in BindsModule.
 */
package com.elrilin.lips.presentation.search.filter.gender;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class GenderSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The annotation lets a shrinker rename this string together with the class it names.
   */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.search.filter.gender.GenderSelectViewModel";
}
