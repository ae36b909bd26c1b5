/*
 * Holds SettingViewModel's fully qualified class name, which the binds module's lazy class key
 * refers to.
 */
package com.elrilin.lips.presentation.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.setting.SettingViewModel";
}
