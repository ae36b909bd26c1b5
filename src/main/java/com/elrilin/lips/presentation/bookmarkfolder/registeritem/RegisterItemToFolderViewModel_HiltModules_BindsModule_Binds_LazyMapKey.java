/*
 * Holds RegisterItemToFolderViewModel's fully qualified name as the string key for BindsModule's
 * map entry, so moving or renaming that class means updating it.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisterItemToFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderViewModel";
}
