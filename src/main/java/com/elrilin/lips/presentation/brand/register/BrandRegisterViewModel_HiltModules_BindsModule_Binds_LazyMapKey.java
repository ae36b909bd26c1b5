/*
 * Holds the fully qualified name of BrandRegisterViewModel, as a string, for the lazy class key on
 * BindsModule.binds.
 */
package com.elrilin.lips.presentation.brand.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BrandRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.brand.register.BrandRegisterViewModel";
}
