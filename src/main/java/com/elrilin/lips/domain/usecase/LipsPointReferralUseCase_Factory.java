/*
 * Builds LipsPointReferralUseCase objects, passing each one the ElrilinService that the provider
 * yields at get() time.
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
public final class LipsPointReferralUseCase_Factory implements Factory<LipsPointReferralUseCase> {
  /**
   * The ElrilinService provider is stored rather than called, so the factory has no resolution
   * cost until get().
   */
  private final Provider<ElrilinService> serviceProvider;

  public LipsPointReferralUseCase_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Resolves the service and constructs a new use case on every call. Nothing is cached across
   * calls at this level.
   */
  @Override
  public LipsPointReferralUseCase get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static path for callers that already have a service. The argument reaches the constructor
   * unchanged.
   */
  public static LipsPointReferralUseCase newInstance(ElrilinService service) {
    return new LipsPointReferralUseCase(service);
  }
}
