package com.elrilin.lips.presentation.comparefoundation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must name the same view model class as the binds map key string.
 */
@IdentifierNameString
@DaggerGenerated
public final class CompareFoundationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified class name that we use as a map key.
   */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.comparefoundation.CompareFoundationViewModel";
}
