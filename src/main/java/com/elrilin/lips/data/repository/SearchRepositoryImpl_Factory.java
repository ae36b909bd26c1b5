/*
 * Supplies SearchRepositoryImpl to Dagger. get() resolves the ElrilinService provider and passes
 * the service to the repository constructor through newInstance.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  public SearchRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Each call constructs a new repository, because the factory is unscoped and stores no
    // instance.
    return newInstance(serviceProvider.get());
  }

  public static SearchRepositoryImpl newInstance(ElrilinService service) {
    return new SearchRepositoryImpl(service);
  }
}
