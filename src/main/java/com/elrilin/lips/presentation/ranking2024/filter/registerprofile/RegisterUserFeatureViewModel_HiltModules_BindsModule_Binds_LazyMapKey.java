/*
 * Fully qualified ViewModel class name used as the lazy map key for the BindsModule entry, kept as
 * a string so the class need not be loaded to build the key.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisterUserFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel";
}
