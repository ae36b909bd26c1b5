/*
 * Holds the view model's fully qualified class name, the string form of BindsModule's lazy class
 * key.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RegisterPostToFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderViewModel";
}
