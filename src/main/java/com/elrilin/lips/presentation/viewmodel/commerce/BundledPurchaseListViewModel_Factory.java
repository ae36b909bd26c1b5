/*
 * Builds BundledPurchaseListViewModel instances from four use-case providers. The constructor,
 * called directly or through create, only stores the providers. Each get call asks every provider
 * for a value, in the order bundle list, store event, status, add-cart URL. It hands those values
 * to newInstance, which calls the view model constructor with them. Nothing is cached, so every
 * get returns a new view model, and newInstance can also build one straight from objects already
 * in hand.
 */
package com.elrilin.lips.presentation.viewmodel.commerce;

import com.elrilin.lips.domain.usecase.GetCommerceStatusStoreEventUseCase;
import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase;
import com.elrilin.lips.domain.usecase.commerce.GetAddCartBundlePurchaseUrlUseCase;
import com.elrilin.lips.domain.usecase.commerce.GetCommerceBundleListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither a scope nor a qualifier is named here, and the class keeps no built instance, which
 * matches get creating a fresh view model on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundledPurchaseListViewModel_Factory implements Factory<BundledPurchaseListViewModel> {
  private Provider<GetCommerceBundleListUseCase> bundleListUseCaseProvider;

  private Provider<GetCommerceStatusStoreEventUseCase> storeEventUseCaseProvider;

  private Provider<GetCommerceStatusUseCase> statusUseCaseProvider;

  private Provider<GetAddCartBundlePurchaseUrlUseCase> addCartUrlUseCaseProvider;

  /**
   * Keeps the providers as given and calls none of them, so resolving the dependencies waits until
   * get runs; a null provider is accepted here and only fails with NullPointerException there.
   */
  public BundledPurchaseListViewModel_Factory(
      Provider<GetCommerceBundleListUseCase> bundleListUseCaseProvider,
      Provider<GetCommerceStatusStoreEventUseCase> storeEventUseCaseProvider,
      Provider<GetCommerceStatusUseCase> statusUseCaseProvider,
      Provider<GetAddCartBundlePurchaseUrlUseCase> addCartUrlUseCaseProvider) {
    this.bundleListUseCaseProvider = bundleListUseCaseProvider;
    this.storeEventUseCaseProvider = storeEventUseCaseProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.addCartUrlUseCaseProvider = addCartUrlUseCaseProvider;
  }

  public static BundledPurchaseListViewModel_Factory create(
      Provider<GetCommerceBundleListUseCase> bundleListUseCaseProvider,
      Provider<GetCommerceStatusStoreEventUseCase> storeEventUseCaseProvider,
      Provider<GetCommerceStatusUseCase> statusUseCaseProvider,
      Provider<GetAddCartBundlePurchaseUrlUseCase> addCartUrlUseCaseProvider) {
    return new BundledPurchaseListViewModel_Factory(bundleListUseCaseProvider,
        storeEventUseCaseProvider, statusUseCaseProvider, addCartUrlUseCaseProvider);
  }

  @Override
  public BundledPurchaseListViewModel get() {
    // Each call asks all four providers anew; if one throws, the view model is not built and the
    // exception reaches the caller.
    return newInstance(bundleListUseCaseProvider.get(), storeEventUseCaseProvider.get(), statusUseCaseProvider.get(), addCartUrlUseCaseProvider.get());
  }

  public static BundledPurchaseListViewModel newInstance(
      GetCommerceBundleListUseCase bundleListUseCase,
      GetCommerceStatusStoreEventUseCase storeEventUseCase, GetCommerceStatusUseCase statusUseCase,
      GetAddCartBundlePurchaseUrlUseCase addCartUrlUseCase) {
    return new BundledPurchaseListViewModel(bundleListUseCase, storeEventUseCase, statusUseCase, addCartUrlUseCase);
  }
}
