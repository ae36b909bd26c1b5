/*
 * Holds, as a string, the class name that serves as the lazy class key of BindsModule's map
 * binding.
 */
package com.elrilin.lips.presentation.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AnnouncementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.announcement.AnnouncementViewModel";
}
