/*
 * Builds SearchSuggestionViewModel from five providers: one for a SavedStateHandle and four for
 * search use cases. On each call, get() asks every provider for a fresh value, casts it to the
 * expected type and passes all five to newInstance in a fixed order. newInstance can also be
 * called directly with values already at hand. Instances come only from create(), because the
 * constructor is private.
 */
package com.elrilin.lips.presentation.search.suggestion;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.search.AddSearchHistoryUseCase;
import com.elrilin.lips.domain.usecase.search.DeleteSearchHistoryUseCase;
import com.elrilin.lips.domain.usecase.search.GetSearchHistoryUseCase;
import com.elrilin.lips.domain.usecase.search.GetSearchSuggestionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  /**
   * Fields carry no type argument even though the constructor takes typed providers, which is why
   * get() casts each result.
   */
  private Provider savedStateHandleProvider;

  private Provider getSearchHistoryUseCaseProvider;

  private Provider getSearchSuggestionsUseCaseProvider;

  private Provider addSearchHistoryUseCaseProvider;

  private Provider deleteSearchHistoryUseCaseProvider;

  private SearchSuggestionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.getSearchSuggestionsUseCaseProvider = getSearchSuggestionsUseCaseProvider;
    this.addSearchHistoryUseCaseProvider = addSearchHistoryUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
  }

  public static SearchSuggestionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    return new SearchSuggestionViewModel_Factory(savedStateHandleProvider, getSearchHistoryUseCaseProvider, getSearchSuggestionsUseCaseProvider, addSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider);
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Providers are called in field order; a provider that returns the wrong type fails here with
    // ClassCastException before the view model is built.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetSearchHistoryUseCase) getSearchHistoryUseCaseProvider.get(), (GetSearchSuggestionsUseCase) getSearchSuggestionsUseCaseProvider.get(), (AddSearchHistoryUseCase) addSearchHistoryUseCaseProvider.get(), (DeleteSearchHistoryUseCase) deleteSearchHistoryUseCaseProvider.get());
  }

  /**
   * Argument order matches the SearchSuggestionViewModel constructor, which receives the values
   * unchanged.
   */
  public static SearchSuggestionViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      GetSearchSuggestionsUseCase getSearchSuggestionsUseCase,
      AddSearchHistoryUseCase addSearchHistoryUseCase,
      DeleteSearchHistoryUseCase deleteSearchHistoryUseCase) {
    return new SearchSuggestionViewModel(savedStateHandle, getSearchHistoryUseCase, getSearchSuggestionsUseCase, addSearchHistoryUseCase, deleteSearchHistoryUseCase);
  }
}
