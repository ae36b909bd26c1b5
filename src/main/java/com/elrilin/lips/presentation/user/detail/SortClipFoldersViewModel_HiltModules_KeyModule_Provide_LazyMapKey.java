package com.elrilin.lips.presentation.user.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name as a lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class SortClipFoldersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Stored as plain text, so renaming or moving SortClipFoldersViewModel does not update this
   * value.
   */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.user.detail.SortClipFoldersViewModel";
}
