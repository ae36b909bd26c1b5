/*
 * Holds RegisterItemToFolderViewModel's fully qualified name as the string key for KeyModule's
 * entry, so it must match that class exactly.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisterItemToFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderViewModel";
}
