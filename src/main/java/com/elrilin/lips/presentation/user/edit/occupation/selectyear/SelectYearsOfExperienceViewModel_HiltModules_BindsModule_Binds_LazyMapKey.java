/*
 * Holds the view model's fully qualified class name, which names the lazy class key of the
 * BindsModule map entry as a string.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selectyear;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectYearsOfExperienceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.user.edit.occupation.selectyear.SelectYearsOfExperienceViewModel";
}
