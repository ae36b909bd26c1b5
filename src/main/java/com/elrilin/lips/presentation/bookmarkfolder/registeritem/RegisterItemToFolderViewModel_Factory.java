/*
 * Builds RegisterItemToFolderViewModel for Dagger from three providers: a SavedStateHandle and two
 * use cases. The constructor only stores the providers, and get() asks each one for a value at
 * call time and passes the values to newInstance, which calls the view model constructor. Each
 * get() therefore yields a new view model.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.bookmarkfolder.GetMyTotalBookmarkCountUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterItemToFolderViewModel_Factory implements Factory<RegisterItemToFolderViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchAllClippedProductsUseCase> fetchClippedProductsUseCaseProvider;

  private final Provider<GetMyTotalBookmarkCountUseCase> getTotalBookmarkCountUseCaseProvider;

  public RegisterItemToFolderViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAllClippedProductsUseCase> fetchClippedProductsUseCaseProvider,
      Provider<GetMyTotalBookmarkCountUseCase> getTotalBookmarkCountUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchClippedProductsUseCaseProvider = fetchClippedProductsUseCaseProvider;
    this.getTotalBookmarkCountUseCaseProvider = getTotalBookmarkCountUseCaseProvider;
  }

  @Override
  public RegisterItemToFolderViewModel get() {
    // The providers are read in constructor order, savedStateHandle first and then the
    // clipped-products and bookmark-count use cases, matching newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), fetchClippedProductsUseCaseProvider.get(), getTotalBookmarkCountUseCaseProvider.get());
  }

  /**
   * Static, so callers that already hold the three values can build the view model without a
   * factory instance.
   */
  public static RegisterItemToFolderViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchAllClippedProductsUseCase fetchClippedProductsUseCase,
      GetMyTotalBookmarkCountUseCase getTotalBookmarkCountUseCase) {
    return new RegisterItemToFolderViewModel(savedStateHandle, fetchClippedProductsUseCase, getTotalBookmarkCountUseCase);
  }
}
