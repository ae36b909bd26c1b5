/*
 * Builds ProductRateComposeViewModel instances for Dagger from six providers, one for each
 * constructor argument. create stores the providers, and get asks each one for a value in
 * constructor order and hands them to newInstance, which calls the constructor. The Boolean
 * argument comes from a binding qualified with RatingProductPatternEnabled, as the
 * QualifierMetadata annotation records.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductUseCase;
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemUseCase;
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
public final class ProductRateComposeViewModel_Factory implements Factory<ProductRateComposeViewModel> {
  /**
   * The providers are read only inside get(), so each ViewModel gets whatever the bindings return
   * at that moment, not values captured when the factory was made.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetProductUseCase> getProductUseCaseProvider;

  private Provider<StoreProductRateItemsUseCase> storeItemsUseCaseProvider;

  private Provider<StoreProductRateItemUseCase> storeItemUseCaseProvider;

  /**
   * Qualified binding: only a Boolean bound with RatingProductPatternEnabled satisfies it, and an
   * unqualified Boolean binding is not used.
   */
  private Provider<Boolean> isRatingProductPatternEnabledProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  public ProductRateComposeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<StoreProductRateItemsUseCase> storeItemsUseCaseProvider,
      Provider<StoreProductRateItemUseCase> storeItemUseCaseProvider,
      Provider<Boolean> isRatingProductPatternEnabledProvider, Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.storeItemsUseCaseProvider = storeItemsUseCaseProvider;
    this.storeItemUseCaseProvider = storeItemUseCaseProvider;
    this.isRatingProductPatternEnabledProvider = isRatingProductPatternEnabledProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  /**
   * Static entry point that only stores the providers; none of them is called until get().
   */
  public static ProductRateComposeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<StoreProductRateItemsUseCase> storeItemsUseCaseProvider,
      Provider<StoreProductRateItemUseCase> storeItemUseCaseProvider,
      Provider<Boolean> isRatingProductPatternEnabledProvider, Provider<GetMeUseCase> getMeUseCaseProvider) {
    return new ProductRateComposeViewModel_Factory(savedStateHandleProvider, getProductUseCaseProvider, storeItemsUseCaseProvider, storeItemUseCaseProvider, isRatingProductPatternEnabledProvider, getMeUseCaseProvider);
  }

  @Override
  public ProductRateComposeViewModel get() {
    // The Boolean from isRatingProductPatternEnabledProvider is unboxed into isRatingProductPatternEnabled, so a null value would throw
    // NullPointerException here.
    return newInstance(savedStateHandleProvider.get(), getProductUseCaseProvider.get(), storeItemsUseCaseProvider.get(), storeItemUseCaseProvider.get(), isRatingProductPatternEnabledProvider.get(), getMeUseCaseProvider.get());
  }

  /**
   * Takes values that are already resolved, so it can build the ViewModel without any providers;
   * get() goes through it, which keeps the construction in one place.
   */
  public static ProductRateComposeViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductUseCase getProductUseCase, StoreProductRateItemsUseCase storeProductRateItemsUseCase,
      StoreProductRateItemUseCase storeProductRateItemUseCase, boolean isRatingProductPatternEnabled,
      GetMeUseCase getMeUseCase) {
    return new ProductRateComposeViewModel(savedStateHandle, getProductUseCase, storeProductRateItemsUseCase, storeProductRateItemUseCase, isRatingProductPatternEnabled, getMeUseCase);
  }
}
