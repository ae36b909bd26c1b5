/*
 * Dagger factory that produces ProductPostRepositoryImpl instances. get() asks serviceProvider for
 * an ElrilinService and hands it to the static newInstance, which always calls the constructor, so
 * each get() returns a new repository; whether the service object is shared depends on the
 * provider.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductPostRepositoryImpl_Factory implements Factory<ProductPostRepositoryImpl> {
  private Provider<ElrilinService> serviceProvider;

  public ProductPostRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProductPostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ProductPostRepositoryImpl newInstance(ElrilinService service) {
    return new ProductPostRepositoryImpl(service);
  }
}
