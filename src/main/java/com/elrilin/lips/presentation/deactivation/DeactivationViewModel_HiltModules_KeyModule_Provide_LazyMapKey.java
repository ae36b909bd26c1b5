/*
 * Holds DeactivationViewModel's qualified class name for the key module's lazy map key, the same
 * string as the binds module's key, so both entries name one class.
 */
package com.elrilin.lips.presentation.deactivation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeactivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.deactivation.DeactivationViewModel";
}
