/*
 * Supplies ProductRepositoryImpl to Dagger from an ElrilinService provider and a
 * CoroutineDispatcher provider. The qualifier metadata records that the constructor's dispatcher
 * parameter carries the CoroutineDispatcherIO qualifier. get() resolves both providers and hands
 * them to newInstance.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.data.di.CoroutineDispatcherIO")
@DaggerGenerated
public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  /**
   * The dispatcher is the @CoroutineDispatcherIO binding, the qualifier the constructor names.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProductRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // The service is resolved before the dispatcher. A fresh repository is built on each call
    // because no scope is recorded.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Callers using this directly must pass the IO dispatcher themselves, because the qualifier is
   * applied only on the provider path.
   */
  public static ProductRepositoryImpl newInstance(ElrilinService service,
      CoroutineDispatcher dispatcher) {
    return new ProductRepositoryImpl(service, dispatcher);
  }
}
