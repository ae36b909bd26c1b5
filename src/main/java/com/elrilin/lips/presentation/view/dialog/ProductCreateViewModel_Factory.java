/*
 * Creates ProductCreateViewModel instances from a RegisterProductUseCase provider and a Boolean
 * provider bound under the RatingProductPatternEnabled qualifier. get reads both providers on each
 * call and passes the values to newInstance, which calls the view model constructor.
 */
package com.elrilin.lips.presentation.view.dialog;

import com.elrilin.lips.domain.usecase.RegisterProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
public final class ProductCreateViewModel_Factory implements Factory<ProductCreateViewModel> {
  private Provider<RegisterProductUseCase> registerProductUseCaseProvider;

  /**
   * Boolean bound under the RatingProductPatternEnabled qualifier named in the class's qualifier
   * metadata.
   */
  private Provider<Boolean> ratingProductPatternEnabledProvider;

  public ProductCreateViewModel_Factory(
      Provider<RegisterProductUseCase> registerProductUseCaseProvider,
      Provider<Boolean> ratingProductPatternEnabledProvider) {
    this.registerProductUseCaseProvider = registerProductUseCaseProvider;
    this.ratingProductPatternEnabledProvider = ratingProductPatternEnabledProvider;
  }

  public static ProductCreateViewModel_Factory create(
      Provider<RegisterProductUseCase> registerProductUseCaseProvider,
      Provider<Boolean> ratingProductPatternEnabledProvider) {
    return new ProductCreateViewModel_Factory(registerProductUseCaseProvider,
        ratingProductPatternEnabledProvider);
  }

  @Override
  public ProductCreateViewModel get() {
    // The provider's Boolean is unboxed into newInstance's boolean parameter, so a null value
    // would throw NullPointerException here.
    return newInstance(registerProductUseCaseProvider.get(), ratingProductPatternEnabledProvider.get());
  }

  public static ProductCreateViewModel newInstance(RegisterProductUseCase registerProductUseCase,
      boolean ratingProductPatternEnabled) {
    return new ProductCreateViewModel(registerProductUseCase, ratingProductPatternEnabled);
  }
}
