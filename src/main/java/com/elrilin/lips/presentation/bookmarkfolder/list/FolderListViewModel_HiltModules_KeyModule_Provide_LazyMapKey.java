/*
 * Holds FolderListViewModel's fully qualified name as the string key for KeyModule's entry; it
 * must match that class.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FolderListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.bookmarkfolder.list.FolderListViewModel";
}
