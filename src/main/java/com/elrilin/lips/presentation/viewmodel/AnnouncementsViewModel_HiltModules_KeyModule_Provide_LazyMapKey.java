/*
 * Keeps AnnouncementsViewModel's fully qualified class name as the KeyModule entry's string key,
 * identical to the BindsModule key.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AnnouncementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.elrilin.lips.presentation.viewmodel.AnnouncementsViewModel";
}
