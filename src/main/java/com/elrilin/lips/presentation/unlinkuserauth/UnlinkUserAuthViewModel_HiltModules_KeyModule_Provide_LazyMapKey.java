package com.elrilin.lips.presentation.unlinkuserauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name as a lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class UnlinkUserAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Stored as plain text, so renaming or moving UnlinkUserAuthViewModel does not update this
   * value.
   */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.unlinkuserauth.UnlinkUserAuthViewModel";
}
