/*
 * Builds ClipFolderDetailViewModel instances from a single SavedStateHandle provider. get() reads
 * that provider on each call and hands the handle to newInstance.
 */
package com.elrilin.lips.presentation.clipfolder.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipFolderDetailViewModel_Factory implements Factory<ClipFolderDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClipFolderDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClipFolderDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Because newInstance is static, it can build the view model from a handle already in hand, with
   * no factory instance and no provider.
   */
  public static ClipFolderDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ClipFolderDetailViewModel(savedStateHandle);
  }
}
