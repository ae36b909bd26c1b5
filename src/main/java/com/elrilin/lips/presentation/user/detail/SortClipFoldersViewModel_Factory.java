/*
 * Dagger factory for SortClipFoldersViewModel. It keeps three providers, and each get() asks every
 * provider for a value and passes the saved state handle, the folder-fetching use case and the
 * folder-updating use case to the view model constructor. The constructor and create() both only
 * store the providers. newInstance() builds the view model directly from values already in hand.
 */
package com.elrilin.lips.presentation.user.detail;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.UpdateFoldersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortClipFoldersViewModel_Factory implements Factory<SortClipFoldersViewModel> {
  // Supplies the saved state handle passed to each new view model.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the use case that fetches a user's clip folders.
  private Provider<FetchClipFoldersByUserUseCase> fetchClipFoldersByUserUseCaseProvider;

  // Supplies the use case that updates folders.
  private Provider<UpdateFoldersUseCase> updateFoldersUseCaseProvider;

  public SortClipFoldersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchClipFoldersByUserUseCase> fetchClipFoldersByUserUseCaseProvider,
      Provider<UpdateFoldersUseCase> updateFoldersUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchClipFoldersByUserUseCaseProvider = fetchClipFoldersByUserUseCaseProvider;
    this.updateFoldersUseCaseProvider = updateFoldersUseCaseProvider;
  }

  public static SortClipFoldersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchClipFoldersByUserUseCase> fetchClipFoldersByUserUseCaseProvider,
      Provider<UpdateFoldersUseCase> updateFoldersUseCaseProvider) {
    return new SortClipFoldersViewModel_Factory(savedStateHandleProvider,
        fetchClipFoldersByUserUseCaseProvider, updateFoldersUseCaseProvider);
  }

  @Override
  public SortClipFoldersViewModel get() {
    // Each call queries the three providers in constructor order and builds a new view model;
    // whether the use cases are shared depends on how the providers are scoped.
    return newInstance(savedStateHandleProvider.get(), fetchClipFoldersByUserUseCaseProvider.get(), updateFoldersUseCaseProvider.get());
  }

  public static SortClipFoldersViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchClipFoldersByUserUseCase fetchClipFoldersByUserUseCase,
      UpdateFoldersUseCase updateFoldersUseCase) {
    // Argument order must match the SortClipFoldersViewModel constructor: saved state handle,
    // fetch use case, update use case.
    return new SortClipFoldersViewModel(savedStateHandle, fetchClipFoldersByUserUseCase, updateFoldersUseCase);
  }
}
