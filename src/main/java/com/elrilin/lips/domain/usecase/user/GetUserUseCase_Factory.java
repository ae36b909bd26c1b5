/*
 * Dagger factory for GetUserUseCase. It takes an ElrilinService provider and builds the use case
 * from the service on each get.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records the dagger.Reusable scope for this binding. get itself still constructs a
 * new object on every call, so any reuse happens outside this class.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private Provider<ElrilinService> serviceProvider;

  public GetUserUseCase_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static GetUserUseCase_Factory create(Provider<ElrilinService> serviceProvider) {
    return new GetUserUseCase_Factory(serviceProvider);
  }

  // Reads the service provider per call and wraps the result in a new GetUserUseCase.
  @Override
  public GetUserUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetUserUseCase newInstance(ElrilinService service) {
    return new GetUserUseCase(service);
  }
}
