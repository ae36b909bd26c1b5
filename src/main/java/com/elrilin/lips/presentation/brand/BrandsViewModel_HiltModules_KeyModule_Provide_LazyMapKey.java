/*
 * Fully qualified BrandsViewModel name, the string form of KeyModule's lazy map key, which lets
 * the key be matched without loading the class.
 */
package com.elrilin.lips.presentation.brand;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BrandsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.brand.BrandsViewModel";
}
