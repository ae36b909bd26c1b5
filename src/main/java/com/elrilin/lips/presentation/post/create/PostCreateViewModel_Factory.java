/*
 * Builds PostCreateViewModel from eleven providers: the Application, a SavedStateHandle, eight use
 * cases and a Boolean flag. create and the constructor only store the providers. Each get() call
 * asks every provider for a value and hands all eleven to newInstance, which calls the view model
 * constructor with them in the same order. The class's QualifierMetadata names
 * RatingProductPatternEnabled, and the Boolean is the only dependency without a type of its own.
 */
package com.elrilin.lips.presentation.post.create;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.postcreate.CreatePostUseCase;
import com.elrilin.lips.domain.usecase.postcreate.GetContentFromXUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductUseCase;
import com.elrilin.lips.domain.usecase.product.rate.ClearProductRateItemsStoreUseCase;
import com.elrilin.lips.domain.usecase.product.rate.GetAndClearProductRateItemUseCase;
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCase;
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCase;
import com.elrilin.lips.domain.usecase.user.RegisterForShareUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
@ScopeMetadata
public final class PostCreateViewModel_Factory implements Factory<PostCreateViewModel> {
  /**
   * Supplies the Application passed as the view model's first argument.
   */
  private Provider<Application> applicationProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This and the next four providers supply the product lookup and the four rate-item use cases
   * (get-and-clear, list, store, clear); each is an independent provider.
   */
  private Provider<GetProductUseCase> getProductUseCaseProvider;

  private Provider<GetAndClearProductRateItemUseCase> getAndClearProductRateItemUseCaseProvider;

  private Provider<GetProductRateItemsUseCase> getProductRateItemsUseCaseProvider;

  private Provider<StoreProductRateItemsUseCase> storeProductRateItemsUseCaseProvider;

  private Provider<ClearProductRateItemsStoreUseCase> clearProductRateItemsStoreUseCaseProvider;

  private Provider<RegisterForShareUseCase> registerForShareUseCaseProvider;

  private Provider<GetContentFromXUseCase> getContentFromXUseCaseProvider;

  private Provider<CreatePostUseCase> createPostUseCaseProvider;

  /**
   * Boxed provider; get() unboxes its value, so a null from it fails with NullPointerException
   * when a view model is built.
   */
  private Provider<Boolean> isRatingProductPatternEnabledProvider;

  /**
   * Parameter order must match create, get and newInstance; every parameter type differs, so a
   * swap here fails to compile instead of silently misrouting a dependency.
   */
  public PostCreateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<GetAndClearProductRateItemUseCase> getAndClearProductRateItemUseCaseProvider,
      Provider<GetProductRateItemsUseCase> getProductRateItemsUseCaseProvider,
      Provider<StoreProductRateItemsUseCase> storeProductRateItemsUseCaseProvider,
      Provider<ClearProductRateItemsStoreUseCase> clearProductRateItemsStoreUseCaseProvider,
      Provider<RegisterForShareUseCase> registerForShareUseCaseProvider,
      Provider<GetContentFromXUseCase> getContentFromXUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider, Provider<Boolean> isRatingProductPatternEnabledProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.getAndClearProductRateItemUseCaseProvider = getAndClearProductRateItemUseCaseProvider;
    this.getProductRateItemsUseCaseProvider = getProductRateItemsUseCaseProvider;
    this.storeProductRateItemsUseCaseProvider = storeProductRateItemsUseCaseProvider;
    this.clearProductRateItemsStoreUseCaseProvider = clearProductRateItemsStoreUseCaseProvider;
    this.registerForShareUseCaseProvider = registerForShareUseCaseProvider;
    this.getContentFromXUseCaseProvider = getContentFromXUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.isRatingProductPatternEnabledProvider = isRatingProductPatternEnabledProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order
   * without validating them.
   */
  public static PostCreateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<GetAndClearProductRateItemUseCase> getAndClearProductRateItemUseCaseProvider,
      Provider<GetProductRateItemsUseCase> getProductRateItemsUseCaseProvider,
      Provider<StoreProductRateItemsUseCase> storeProductRateItemsUseCaseProvider,
      Provider<ClearProductRateItemsStoreUseCase> clearProductRateItemsStoreUseCaseProvider,
      Provider<RegisterForShareUseCase> registerForShareUseCaseProvider,
      Provider<GetContentFromXUseCase> getContentFromXUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider, Provider<Boolean> isRatingProductPatternEnabledProvider) {
    return new PostCreateViewModel_Factory(applicationProvider, savedStateHandleProvider, getProductUseCaseProvider, getAndClearProductRateItemUseCaseProvider, getProductRateItemsUseCaseProvider, storeProductRateItemsUseCaseProvider, clearProductRateItemsStoreUseCaseProvider, registerForShareUseCaseProvider, getContentFromXUseCaseProvider, createPostUseCaseProvider, isRatingProductPatternEnabledProvider);
  }

  /**
   * Every call resolves all eleven providers again and builds a new view model; the factory caches
   * nothing between calls.
   */
  @Override
  public PostCreateViewModel get() {
    // The last argument is unboxed from Boolean to the primitive parameter; for example, a
    // provider returning Boolean.TRUE yields isRatingProductPatternEnabled == true.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getProductUseCaseProvider.get(), getAndClearProductRateItemUseCaseProvider.get(), getProductRateItemsUseCaseProvider.get(), storeProductRateItemsUseCaseProvider.get(), clearProductRateItemsStoreUseCaseProvider.get(), registerForShareUseCaseProvider.get(), getContentFromXUseCaseProvider.get(), createPostUseCaseProvider.get(), isRatingProductPatternEnabledProvider.get());
  }

  /**
   * Usable without a factory when all eleven values are at hand; the flag is primitive here, so it
   * cannot be null.
   */
  public static PostCreateViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, GetProductUseCase getProductUseCase,
      GetAndClearProductRateItemUseCase getAndClearProductRateItemUseCase,
      GetProductRateItemsUseCase getProductRateItemsUseCase,
      StoreProductRateItemsUseCase storeProductRateItemsUseCase,
      ClearProductRateItemsStoreUseCase clearProductRateItemsStoreUseCase,
      RegisterForShareUseCase registerForShareUseCase,
      GetContentFromXUseCase getContentFromXUseCase, CreatePostUseCase createPostUseCase,
      boolean isRatingProductPatternEnabled) {
    return new PostCreateViewModel(application, savedStateHandle, getProductUseCase, getAndClearProductRateItemUseCase, getProductRateItemsUseCase, storeProductRateItemsUseCase, clearProductRateItemsStoreUseCase, registerForShareUseCase, getContentFromXUseCase, createPostUseCase, isRatingProductPatternEnabled);
  }
}
