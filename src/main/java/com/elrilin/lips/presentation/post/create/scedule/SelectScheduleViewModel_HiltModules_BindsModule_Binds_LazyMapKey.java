/*
 * Holds the class name that serves as the lazy map key for the BindsModule entry, so the key can
 * be matched as a string without loading the class.
 */
package com.elrilin.lips.presentation.post.create.scedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.post.create.scedule.SelectScheduleViewModel";
}
