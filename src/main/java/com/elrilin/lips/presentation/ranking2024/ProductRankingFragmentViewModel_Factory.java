package com.elrilin.lips.presentation.ranking2024;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.ProductRankingRedesignTopCategoryTabEnabled")
@DaggerGenerated
public final class ProductRankingFragmentViewModel_Factory implements Factory<ProductRankingFragmentViewModel> {
  private Provider<Boolean> booleanProvider;

  public ProductRankingFragmentViewModel_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  public static ProductRankingFragmentViewModel_Factory create(Provider<Boolean> booleanProvider) {
    return new ProductRankingFragmentViewModel_Factory(booleanProvider);
  }

  /**
   * Builds a new view model on every call from the provided Boolean.
   */
  @Override
  public ProductRankingFragmentViewModel get() {
    return newInstance(booleanProvider.get());
  }

  /**
   * Static constructor path that takes the flag directly.
   */
  public static ProductRankingFragmentViewModel newInstance(boolean bool) {
    return new ProductRankingFragmentViewModel(bool);
  }
}
