/*
 * Provides GetUserInterestsUseCaseImpl to Dagger. Unlike most factories in this package, its
 * dependency is the ElrilinService API type rather than a repository; the service is read from a
 * provider on each get.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserInterestsUseCaseImpl_Factory implements Factory<GetUserInterestsUseCaseImpl> {
  // Held unresolved until get runs, so the factory can be built before the service is available.
  private Provider<ElrilinService> serviceProvider;

  public GetUserInterestsUseCaseImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static GetUserInterestsUseCaseImpl_Factory create(
      Provider<ElrilinService> serviceProvider) {
    return new GetUserInterestsUseCaseImpl_Factory(serviceProvider);
  }

  // Queries the service provider once per call and returns a new use case wrapping the result.
  @Override
  public GetUserInterestsUseCaseImpl get() {
    return newInstance(serviceProvider.get());
  }

  // Builds GetUserInterestsUseCaseImpl from a supplied ElrilinService, with no provider.
  public static GetUserInterestsUseCaseImpl newInstance(ElrilinService service) {
    return new GetUserInterestsUseCaseImpl(service);
  }
}
