/*
 * Supplies UserPostMediaRepositoryImpl to Dagger. get() resolves the ElrilinService provider and
 * passes the service to the repository constructor through newInstance.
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
public final class UserPostMediaRepositoryImpl_Factory implements Factory<UserPostMediaRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  public UserPostMediaRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserPostMediaRepositoryImpl get() {
    // A new repository is constructed on each call, since the binding has no scope.
    return newInstance(serviceProvider.get());
  }

  public static UserPostMediaRepositoryImpl newInstance(ElrilinService service) {
    return new UserPostMediaRepositoryImpl(service);
  }
}
