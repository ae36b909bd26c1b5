/*
 * Builds CategoryRankingViewModel instances for Dagger from ten providers: nine use cases and one
 * Boolean flag. The providers are stored either through the constructor or through the static
 * create helper, and none is read until get() runs. Each get() asks every provider for a value and
 * hands the results to newInstance, which calls the view model constructor directly. newInstance
 * can also be called with values already in hand, bypassing the providers.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking;

import com.elrilin.lips.domain.usecase.ad.LoadCategoryJackAdUseCase;
import com.elrilin.lips.domain.usecase.category.GetSelectCategoryUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.GetProductFolderCountUpdateUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.me.ObserveMeEventUseCase;
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase;
import com.elrilin.lips.domain.usecase.ranking.GetAllCategoryProductUseCase;
import com.elrilin.lips.domain.usecase.ranking.GetProductTrendingRankingUseCase;
import com.elrilin.lips.domain.usecase.ranking.GetRankingFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the qualifier that the view model's injected dependencies rely on. A binding of the
 * matching type without that qualifier will not satisfy the constructor.
 */
@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.ProductRankingRedesignTopCategoryTabEnabled")
@DaggerGenerated
public final class CategoryRankingViewModel_Factory implements Factory<CategoryRankingViewModel> {
  /**
   * Providers are kept rather than values, so each get() draws its dependencies at the moment a
   * view model is built.
   */
  private Provider<GetRankingFiltersUseCase> rankingFiltersProvider;

  private Provider<GetSelectCategoryUseCase> selectCategoryProvider;

  private Provider<GetProductTrendingRankingUseCase> productTrendingProvider;

  private Provider<GetAllCategoryProductUseCase> allCategoryProductProvider;

  private Provider<GetMeUseCase> meProvider;

  private Provider<ObserveMeEventUseCase> observeMeEventProvider;

  private Provider<BookmarkProductUseCase> bookmarkProductProvider;

  private Provider<LoadCategoryJackAdUseCase> loadCategoryJackAdProvider;

  private Provider<GetProductFolderCountUpdateUseCase> productFolderCountUpdateProvider;

  /**
   * Supplies a boxed Boolean. get() unboxes it for newInstance, so a provider that returns null
   * makes get() throw NullPointerException before any view model exists.
   */
  private Provider<Boolean> isTopCategoryTabEnabledProvider;

  public CategoryRankingViewModel_Factory(Provider<GetRankingFiltersUseCase> rankingFiltersProvider,
      Provider<GetSelectCategoryUseCase> selectCategoryProvider,
      Provider<GetProductTrendingRankingUseCase> productTrendingProvider,
      Provider<GetAllCategoryProductUseCase> allCategoryProductProvider,
      Provider<GetMeUseCase> meProvider, Provider<ObserveMeEventUseCase> observeMeEventProvider,
      Provider<BookmarkProductUseCase> bookmarkProductProvider,
      Provider<LoadCategoryJackAdUseCase> loadCategoryJackAdProvider,
      Provider<GetProductFolderCountUpdateUseCase> productFolderCountUpdateProvider,
      Provider<Boolean> isTopCategoryTabEnabledProvider) {
    this.rankingFiltersProvider = rankingFiltersProvider;
    this.selectCategoryProvider = selectCategoryProvider;
    this.productTrendingProvider = productTrendingProvider;
    this.allCategoryProductProvider = allCategoryProductProvider;
    this.meProvider = meProvider;
    this.observeMeEventProvider = observeMeEventProvider;
    this.bookmarkProductProvider = bookmarkProductProvider;
    this.loadCategoryJackAdProvider = loadCategoryJackAdProvider;
    this.productFolderCountUpdateProvider = productFolderCountUpdateProvider;
    this.isTopCategoryTabEnabledProvider = isTopCategoryTabEnabledProvider;
  }

  /**
   * Performs no checks and passes the ten providers straight to the constructor, so the argument
   * order here must match the constructor's order exactly.
   */
  public static CategoryRankingViewModel_Factory create(
      Provider<GetRankingFiltersUseCase> rankingFiltersProvider,
      Provider<GetSelectCategoryUseCase> selectCategoryProvider,
      Provider<GetProductTrendingRankingUseCase> productTrendingProvider,
      Provider<GetAllCategoryProductUseCase> allCategoryProductProvider,
      Provider<GetMeUseCase> meProvider, Provider<ObserveMeEventUseCase> observeMeEventProvider,
      Provider<BookmarkProductUseCase> bookmarkProductProvider,
      Provider<LoadCategoryJackAdUseCase> loadCategoryJackAdProvider,
      Provider<GetProductFolderCountUpdateUseCase> productFolderCountUpdateProvider,
      Provider<Boolean> isTopCategoryTabEnabledProvider) {
    return new CategoryRankingViewModel_Factory(rankingFiltersProvider, selectCategoryProvider,
        productTrendingProvider, allCategoryProductProvider, meProvider, observeMeEventProvider,
        bookmarkProductProvider, loadCategoryJackAdProvider, productFolderCountUpdateProvider,
        isTopCategoryTabEnabledProvider);
  }

  @Override
  public CategoryRankingViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later ones are never asked and no view model is built. Whether repeated
    // calls share use case objects depends on how each provider is bound, not on this class.
    return newInstance(rankingFiltersProvider.get(), selectCategoryProvider.get(), productTrendingProvider.get(), allCategoryProductProvider.get(), meProvider.get(), observeMeEventProvider.get(), bookmarkProductProvider.get(), loadCategoryJackAdProvider.get(), productFolderCountUpdateProvider.get(), isTopCategoryTabEnabledProvider.get());
  }

  /**
   * Builds the view model from values that are already resolved. The flag is a primitive here, so
   * it cannot be null.
   */
  public static CategoryRankingViewModel newInstance(GetRankingFiltersUseCase rankingFilters,
      GetSelectCategoryUseCase selectCategory,
      GetProductTrendingRankingUseCase productTrending,
      GetAllCategoryProductUseCase allCategoryProduct, GetMeUseCase me, ObserveMeEventUseCase observeMeEvent,
      BookmarkProductUseCase bookmarkProduct, LoadCategoryJackAdUseCase loadCategoryJackAd,
      GetProductFolderCountUpdateUseCase productFolderCountUpdate, boolean isTopCategoryTabEnabled) {
    return new CategoryRankingViewModel(rankingFilters, selectCategory, productTrending, allCategoryProduct, me, observeMeEvent, bookmarkProduct, loadCategoryJackAd, productFolderCountUpdate, isTopCategoryTabEnabled);
  }
}
