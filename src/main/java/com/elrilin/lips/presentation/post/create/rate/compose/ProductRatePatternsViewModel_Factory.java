/*
 * Builds ProductRatePatternsViewModel instances for Dagger from five providers, one for each
 * constructor argument. create wraps the providers in a new factory, and get resolves each
 * provider once per call, in constructor order. newInstance then calls the constructor with the
 * resolved values. The Boolean argument is bound under the RatingProductPatternEnabled qualifier
 * recorded in QualifierMetadata.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.product.GetProductUseCase;
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCase;
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
public final class ProductRatePatternsViewModel_Factory implements Factory<ProductRatePatternsViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetProductUseCase> getProductUseCaseProvider;

  private Provider<StoreProductRateItemsUseCase> storeItemsUseCaseProvider;

  private Provider<GetProductRateItemsUseCase> getItemsUseCaseProvider;

  /**
   * Qualified binding: only a Boolean bound with RatingProductPatternEnabled satisfies it, never
   * an unqualified Boolean.
   */
  private Provider<Boolean> isRatingProductPatternEnabledProvider;

  /**
   * Private, so code outside this class gets the factory only through create.
   */
  private ProductRatePatternsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<StoreProductRateItemsUseCase> storeItemsUseCaseProvider,
      Provider<GetProductRateItemsUseCase> getItemsUseCaseProvider,
      Provider<Boolean> isRatingProductPatternEnabledProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.storeItemsUseCaseProvider = storeItemsUseCaseProvider;
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.isRatingProductPatternEnabledProvider = isRatingProductPatternEnabledProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static ProductRatePatternsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<StoreProductRateItemsUseCase> storeItemsUseCaseProvider,
      Provider<GetProductRateItemsUseCase> getItemsUseCaseProvider,
      Provider<Boolean> isRatingProductPatternEnabledProvider) {
    return new ProductRatePatternsViewModel_Factory(savedStateHandleProvider, getProductUseCaseProvider, storeItemsUseCaseProvider, getItemsUseCaseProvider, isRatingProductPatternEnabledProvider);
  }

  /**
   * Each call resolves all five providers again, so every ViewModel built gets what the bindings
   * return at that moment.
   */
  @Override
  public ProductRatePatternsViewModel get() {
    // The Boolean from isRatingProductPatternEnabledProvider is unboxed into isRatingProductPatternEnabled, so a null value would throw
    // NullPointerException here.
    return newInstance(savedStateHandleProvider.get(), getProductUseCaseProvider.get(), storeItemsUseCaseProvider.get(), getItemsUseCaseProvider.get(), isRatingProductPatternEnabledProvider.get());
  }

  /**
   * Takes resolved values directly, so it can construct the ViewModel without providers; get()
   * goes through it.
   */
  public static ProductRatePatternsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductUseCase getProductUseCase, StoreProductRateItemsUseCase storeProductRateItemsUseCase,
      GetProductRateItemsUseCase getProductRateItemsUseCase, boolean isRatingProductPatternEnabled) {
    return new ProductRatePatternsViewModel(savedStateHandle, getProductUseCase, storeProductRateItemsUseCase, getProductRateItemsUseCase, isRatingProductPatternEnabled);
  }
}
