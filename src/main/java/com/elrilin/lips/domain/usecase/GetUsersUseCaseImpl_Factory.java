/*
 * Creates GetUsersUseCaseImpl instances, each receiving the ElrilinService returned by the stored
 * provider when get() is called.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUsersUseCaseImpl_Factory implements Factory<GetUsersUseCaseImpl> {
  private final Provider<ElrilinService> serviceProvider;

  public GetUsersUseCaseImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Builds a new object on each call.
   */
  @Override
  public GetUsersUseCaseImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Direct construction path: the ElrilinService passed in is forwarded unchanged, with no null
   * check.
   */
  public static GetUsersUseCaseImpl newInstance(ElrilinService service) {
    return new GetUsersUseCaseImpl(service);
  }
}
