/*
 * Builds ClipFolderProductsViewModel instances from four providers: a SavedStateHandle, a
 * FetchClippedProductsAndPatternsUseCase, a FetchAllClippedProductsUseCase and a GetMeUseCase. The
 * constructor keeps the providers, and get() takes one value from each. newInstance then forwards
 * those values to the view model constructor in the same order.
 */
package com.elrilin.lips.presentation.clipfolder.detail;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedProductsUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.FetchClippedProductsAndPatternsUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipFolderProductsViewModel_Factory implements Factory<ClipFolderProductsViewModel> {
  /**
   * Each provider is read only inside get(), so the providers can be wired before any of their
   * values is needed.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchClippedProductsAndPatternsUseCase> fetchClippedProductsAndPatternsUseCaseProvider;

  private final Provider<FetchAllClippedProductsUseCase> fetchAllClippedProductsUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  public ClipFolderProductsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchClippedProductsAndPatternsUseCase> fetchClippedProductsAndPatternsUseCaseProvider,
      Provider<FetchAllClippedProductsUseCase> fetchAllClippedProductsUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchClippedProductsAndPatternsUseCaseProvider = fetchClippedProductsAndPatternsUseCaseProvider;
    this.fetchAllClippedProductsUseCaseProvider = fetchAllClippedProductsUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  @Override
  public ClipFolderProductsViewModel get() {
    // A new view model is built on every call. The providers are queried left to right: the handle
    // first and GetMeUseCase last. If any provider throws, the ones after it are never queried.
    return newInstance(savedStateHandleProvider.get(), fetchClippedProductsAndPatternsUseCaseProvider.get(), fetchAllClippedProductsUseCaseProvider.get(), getMeUseCaseProvider.get());
  }

  /**
   * The two fetch use cases have distinct types, so swapping those arguments fails to compile
   * instead of miswiring the view model.
   */
  public static ClipFolderProductsViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchClippedProductsAndPatternsUseCase fetchClippedProductsAndPatternsUseCase,
      FetchAllClippedProductsUseCase fetchAllClippedProductsUseCase, GetMeUseCase getMeUseCase) {
    return new ClipFolderProductsViewModel(savedStateHandle, fetchClippedProductsAndPatternsUseCase, fetchAllClippedProductsUseCase, getMeUseCase);
  }
}
