/*
 * Supplies UserAdFrequencyRepositoryImpl to Dagger. get() resolves the ElrilinService provider and
 * hands the service to newInstance, which calls the repository constructor.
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
public final class UserAdFrequencyRepositoryImpl_Factory implements Factory<UserAdFrequencyRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  public UserAdFrequencyRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserAdFrequencyRepositoryImpl get() {
    // An exception thrown while resolving the service propagates from here, and no repository is
    // created.
    return newInstance(serviceProvider.get());
  }

  public static UserAdFrequencyRepositoryImpl newInstance(ElrilinService service) {
    return new UserAdFrequencyRepositoryImpl(service);
  }
}
