/*
 * Dagger factory for the ranking view model, which builds it from a Boolean that the provider
 * supplies under the top category tab qualifier named in the metadata.
 */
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
  private Provider<Boolean> isTopCategoryTabEnabledProvider;

  public ProductRankingFragmentViewModel_Factory(Provider<Boolean> isTopCategoryTabEnabledProvider) {
    this.isTopCategoryTabEnabledProvider = isTopCategoryTabEnabledProvider;
  }

  public static ProductRankingFragmentViewModel_Factory create(Provider<Boolean> isTopCategoryTabEnabledProvider) {
    return new ProductRankingFragmentViewModel_Factory(isTopCategoryTabEnabledProvider);
  }

  @Override
  public ProductRankingFragmentViewModel get() {
    // Unboxes the provider's Boolean; a null value would throw NullPointerException before the
    // view model is built.
    return newInstance(isTopCategoryTabEnabledProvider.get());
  }

  /**
   * Static path for building the view model straight from a boolean flag.
   */
  public static ProductRankingFragmentViewModel newInstance(boolean isTopCategoryTabEnabled) {
    return new ProductRankingFragmentViewModel(isTopCategoryTabEnabled);
  }
}
