/*
 * Dagger factory that builds ProductRankingTabTopViewModel from a GetCategoryUseCase provider.
 * create only wraps the provider. Each get call asks the provider for a use case and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop;

import com.elrilin.lips.domain.usecase.category.GetCategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductRankingTabTopViewModel_Factory implements Factory<ProductRankingTabTopViewModel> {
  /**
   * The field uses the raw Provider type, so its get returns Object, which is why get below needs
   * a cast.
   */
  private Provider getCategoryUseCaseProvider;

  public ProductRankingTabTopViewModel_Factory(Provider<GetCategoryUseCase> getCategoryUseCaseProvider) {
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  public static ProductRankingTabTopViewModel_Factory create(
      Provider<GetCategoryUseCase> getCategoryUseCaseProvider) {
    return new ProductRankingTabTopViewModel_Factory(getCategoryUseCaseProvider);
  }

  @Override
  public ProductRankingTabTopViewModel get() {
    // Each call builds a new view model and asks the provider again; nothing is cached here.
    return newInstance((GetCategoryUseCase) getCategoryUseCaseProvider.get());
  }

  public static ProductRankingTabTopViewModel newInstance(GetCategoryUseCase getCategoryUseCase) {
    return new ProductRankingTabTopViewModel(getCategoryUseCase);
  }
}
