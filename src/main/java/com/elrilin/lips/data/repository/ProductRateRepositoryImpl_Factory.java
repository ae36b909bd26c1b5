/*
 * Supplies ProductRateRepositoryImpl to Dagger by resolving a ProductRateStore provider and
 * passing the store to the repository constructor through newInstance.
 */
package com.elrilin.lips.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRateRepositoryImpl_Factory implements Factory<ProductRateRepositoryImpl> {
  private final Provider<ProductRateStore> storeProvider;

  public ProductRateRepositoryImpl_Factory(Provider<ProductRateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ProductRateRepositoryImpl get() {
    // Nothing is cached here, so each get() produces a separate repository around whatever store
    // the provider returns.
    return newInstance(storeProvider.get());
  }

  public static ProductRateRepositoryImpl newInstance(ProductRateStore store) {
    return new ProductRateRepositoryImpl(store);
  }
}
