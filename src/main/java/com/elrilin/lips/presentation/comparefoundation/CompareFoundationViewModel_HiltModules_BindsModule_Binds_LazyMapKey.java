package com.elrilin.lips.presentation.comparefoundation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must match CompareFoundationViewModel's fully qualified name. Moving or renaming that class
 * requires updating this string.
 */
@IdentifierNameString
@DaggerGenerated
public final class CompareFoundationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name that we use as a map key.
   */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.comparefoundation.CompareFoundationViewModel";
}
