/*
 * Dagger factory for the KeyModule key-set entry. Both get and the static provide delegate to
 * KeyModule.provide, so they always yield true. A single instance is kept in a holder class that
 * is initialized on first access.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookmarkFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean returned by provide is autoboxed to satisfy the Factory<Boolean> return type.
    return provide();
  }

  public static boolean provide() {
    return BookmarkFolderDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BookmarkFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkFolderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
