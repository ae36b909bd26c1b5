/*
 * Builds SearchViewModel instances for Hilt from four providers: a SavedStateHandle and three use
 * cases. The constructor only stores the providers. Each get() call asks every provider for a
 * value and passes the results through newInstance, so the providers' own bindings decide whether
 * dependencies are shared between ViewModels.
 */
package com.elrilin.lips.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase;
import com.elrilin.lips.domain.usecase.GetSearchConditionSuggestionUseCase;
import com.elrilin.lips.domain.usecase.search.CreateSavedSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Stores providers rather than resolved values, so nothing is fetched until get() runs.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetCommerceStatusUseCase> getCommerceStatusUseCaseProvider;

  private Provider<GetSearchConditionSuggestionUseCase> getSearchConditionSuggestionUseCaseProvider;

  private Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider;

  public SearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCommerceStatusUseCase> getCommerceStatusUseCaseProvider,
      Provider<GetSearchConditionSuggestionUseCase> getSearchConditionSuggestionUseCaseProvider,
      Provider<CreateSavedSearchUseCase> createSavedSearchUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCommerceStatusUseCaseProvider = getCommerceStatusUseCaseProvider;
    this.getSearchConditionSuggestionUseCaseProvider = getSearchConditionSuggestionUseCaseProvider;
    this.createSavedSearchUseCaseProvider = createSavedSearchUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call returns a new SearchViewModel, with arguments in the constructor's order. A null
    // provider given to the constructor throws NullPointerException here, not at construction.
    return newInstance(savedStateHandleProvider.get(), getCommerceStatusUseCaseProvider.get(), getSearchConditionSuggestionUseCaseProvider.get(), createSavedSearchUseCaseProvider.get());
  }

  /**
   * Lets callers that already hold all four dependencies build the ViewModel directly, without
   * providers.
   */
  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCommerceStatusUseCase getCommerceStatusUseCase,
      GetSearchConditionSuggestionUseCase getSearchConditionSuggestionUseCase,
      CreateSavedSearchUseCase createSavedSearchUseCase) {
    return new SearchViewModel(savedStateHandle, getCommerceStatusUseCase, getSearchConditionSuggestionUseCase, createSavedSearchUseCase);
  }
}
