/*
 * Class name string used as the lazy map key for KeyModule's entry. It equals the BindsModule key,
 * so both maps refer to the same view model.
 */
package com.elrilin.lips.presentation.post.create.scedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.post.create.scedule.SelectScheduleViewModel";
}
