/*
 * Builds SearchPostViewModel instances for Dagger from four providers: a search-post use case, a
 * use case for saving search conditions, a category ad fetch use case and a CoroutineEventStore.
 * get() resolves each provider and passes the results to newInstance, which calls the view model
 * constructor in a fixed parameter order. Nothing is cached, so each get() creates a new view
 * model from whatever the providers return at that moment.
 */
package com.elrilin.lips.presentation.search.post;

import com.elrilin.lips.data.store.CoroutineEventStore;
import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCase;
import com.elrilin.lips.domain.usecase.search.CanSaveSearchConditionsUseCase;
import com.elrilin.lips.domain.usecase.search.GetSearchPostUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPostViewModel_Factory implements Factory<SearchPostViewModel> {
  /**
   * Each provider is stored instead of its value, so no dependency is resolved until a view model
   * is requested.
   */
  private final Provider<GetSearchPostUseCase> getSearchPostUseCaseProvider;

  private final Provider<CanSaveSearchConditionsUseCase> canSaveSearchConditionsUseCaseProvider;

  private final Provider<FetchCategoryJackAdsUseCase> fetchCategoryJackAdsUseCaseProvider;

  private final Provider<CoroutineEventStore> coroutineEventStoreProvider;

  /**
   * The four providers are stored as given; none of them is resolved here.
   */
  public SearchPostViewModel_Factory(
      Provider<GetSearchPostUseCase> getSearchPostUseCaseProvider,
      Provider<CanSaveSearchConditionsUseCase> canSaveSearchConditionsUseCaseProvider,
      Provider<FetchCategoryJackAdsUseCase> fetchCategoryJackAdsUseCaseProvider,
      Provider<CoroutineEventStore> coroutineEventStoreProvider) {
    this.getSearchPostUseCaseProvider = getSearchPostUseCaseProvider;
    this.canSaveSearchConditionsUseCaseProvider = canSaveSearchConditionsUseCaseProvider;
    this.fetchCategoryJackAdsUseCaseProvider = fetchCategoryJackAdsUseCaseProvider;
    this.coroutineEventStoreProvider = coroutineEventStoreProvider;
  }

  @Override
  public SearchPostViewModel get() {
    // The providers are resolved left to right, in the same order as newInstance's parameters; if
    // any provider throws, no view model is created.
    return newInstance(getSearchPostUseCaseProvider.get(), canSaveSearchConditionsUseCaseProvider.get(), fetchCategoryJackAdsUseCaseProvider.get(), coroutineEventStoreProvider.get());
  }

  /**
   * Static entry point for callers that already hold all four dependencies; the arguments go to
   * the SearchPostViewModel constructor in this same order.
   */
  public static SearchPostViewModel newInstance(GetSearchPostUseCase getSearchPostUseCase,
      CanSaveSearchConditionsUseCase canSaveSearchConditionsUseCase,
      FetchCategoryJackAdsUseCase fetchCategoryJackAdsUseCase,
      CoroutineEventStore coroutineEventStore) {
    return new SearchPostViewModel(getSearchPostUseCase, canSaveSearchConditionsUseCase, fetchCategoryJackAdsUseCase, coroutineEventStore);
  }
}
