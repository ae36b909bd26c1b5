/*
 * Holds UserEditViewModel's fully qualified class name as a string, which is the name behind the
 * key-set entry's LazyClassKey.
 */
package com.elrilin.lips.presentation.user.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.user.edit.UserEditViewModel";
}
