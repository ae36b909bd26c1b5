/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule ViewModel
 * binding.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BookmarkFolderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailViewModel";
}
