/*
 * Holds FolderListViewModel's fully qualified name as a string key, so moving or renaming that
 * class means updating this value.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FolderListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.bookmarkfolder.list.FolderListViewModel";
}
