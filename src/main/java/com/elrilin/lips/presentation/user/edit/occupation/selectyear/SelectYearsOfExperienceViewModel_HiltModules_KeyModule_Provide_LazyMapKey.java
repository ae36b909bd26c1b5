/*
 * Holds the same fully qualified class name as the BindsModule key, naming the lazy class key of
 * the KeyModule key-set entry.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selectyear;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectYearsOfExperienceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.user.edit.occupation.selectyear.SelectYearsOfExperienceViewModel";
}
