/*
 * Builds ClipFolderCreateViewModel instances from three providers: a SavedStateHandle, a
 * FetchAllClippedProductsUseCase and a DeleteBookmarkFolderUseCase. The constructor only stores
 * the providers. get() takes one value from each provider and passes them to newInstance, which
 * calls the view model constructor with them in that same order.
 */
package com.elrilin.lips.presentation.clipfolder.create;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.bookmarkfolder.DeleteBookmarkFolderUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipFolderCreateViewModel_Factory implements Factory<ClipFolderCreateViewModel> {
  /**
   * The fields hold providers rather than values, so no dependency is resolved when the factory is
   * built; each one is resolved only when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchAllClippedProductsUseCase> fetchAllClippedProductsUseCaseProvider;

  private final Provider<DeleteBookmarkFolderUseCase> deleteBookmarkFolderUseCaseProvider;

  public ClipFolderCreateViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAllClippedProductsUseCase> fetchAllClippedProductsUseCaseProvider,
      Provider<DeleteBookmarkFolderUseCase> deleteBookmarkFolderUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchAllClippedProductsUseCaseProvider = fetchAllClippedProductsUseCaseProvider;
    this.deleteBookmarkFolderUseCaseProvider = deleteBookmarkFolderUseCaseProvider;
  }

  @Override
  public ClipFolderCreateViewModel get() {
    // Every call builds a new view model. The providers are queried left to right, so if one
    // throws, the providers after it are never queried and the constructor never runs.
    return newInstance(savedStateHandleProvider.get(), fetchAllClippedProductsUseCaseProvider.get(), deleteBookmarkFolderUseCaseProvider.get());
  }

  public static ClipFolderCreateViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchAllClippedProductsUseCase fetchAllClippedProductsUseCase,
      DeleteBookmarkFolderUseCase deleteBookmarkFolderUseCase) {
    return new ClipFolderCreateViewModel(savedStateHandle, fetchAllClippedProductsUseCase, deleteBookmarkFolderUseCase);
  }
}
