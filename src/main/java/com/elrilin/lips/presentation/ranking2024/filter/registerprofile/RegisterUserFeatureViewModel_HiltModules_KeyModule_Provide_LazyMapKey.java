/*
 * Fully qualified ViewModel class name used as the lazy map key for the KeyModule entry, matching
 * the BindsModule key string.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisterUserFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel";
}
