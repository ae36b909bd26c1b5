/*
 * Builds BookmarkFolderDetailViewModel instances from five injected providers: a SavedStateHandle
 * and four use cases. get pulls a fresh value from every provider and hands them to newInstance,
 * which calls the constructor with the arguments in the same order.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.bookmarkfolder.UpdateFolderLikeUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.FetchClippedProductsAndPatternsUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.UpdateFoldersUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkFolderDetailViewModel_Factory implements Factory<BookmarkFolderDetailViewModel> {
  /**
   * Each provider is read on every get call, so whether dependencies are shared across instances
   * depends on the provider's scope, not on this factory.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<FetchClippedProductsAndPatternsUseCase> fetchClippedProductsUseCaseProvider;

  private final Provider<UpdateFoldersUseCase> updateFoldersUseCaseProvider;

  private final Provider<UpdateFolderLikeUseCase> updateFolderLikeUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  public BookmarkFolderDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FetchClippedProductsAndPatternsUseCase> fetchClippedProductsUseCaseProvider,
      Provider<UpdateFoldersUseCase> updateFoldersUseCaseProvider,
      Provider<UpdateFolderLikeUseCase> updateFolderLikeUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.fetchClippedProductsUseCaseProvider = fetchClippedProductsUseCaseProvider;
    this.updateFoldersUseCaseProvider = updateFoldersUseCaseProvider;
    this.updateFolderLikeUseCaseProvider = updateFolderLikeUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  @Override
  public BookmarkFolderDetailViewModel get() {
    // Each call creates a new view model, and the argument order must match the newInstance
    // parameters, which in turn mirror the constructor.
    return newInstance(handleProvider.get(), fetchClippedProductsUseCaseProvider.get(), updateFoldersUseCaseProvider.get(), updateFolderLikeUseCaseProvider.get(), getMeUseCaseProvider.get());
  }

  /**
   * Static so that a caller holding the dependencies can construct the view model directly,
   * without going through providers.
   */
  public static BookmarkFolderDetailViewModel newInstance(SavedStateHandle handle,
      FetchClippedProductsAndPatternsUseCase fetchClippedProductsUseCase,
      UpdateFoldersUseCase updateFoldersUseCase, UpdateFolderLikeUseCase updateFolderLikeUseCase,
      GetMeUseCase getMeUseCase) {
    return new BookmarkFolderDetailViewModel(handle, fetchClippedProductsUseCase, updateFoldersUseCase, updateFolderLikeUseCase, getMeUseCase);
  }
}
