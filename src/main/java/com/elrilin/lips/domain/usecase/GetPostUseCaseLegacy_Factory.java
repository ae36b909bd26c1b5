/*
 * Creates GetPostUseCaseLegacy objects, passing each one the ElrilinService resolved from the
 * provider.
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
public final class GetPostUseCaseLegacy_Factory implements Factory<GetPostUseCaseLegacy> {
  /**
   * The ElrilinService is fetched only inside get(), once per created use case.
   */
  private final Provider<ElrilinService> serviceProvider;

  public GetPostUseCaseLegacy_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a distinct object on every call.
   */
  @Override
  public GetPostUseCaseLegacy get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static constructor path shared with get(), so callers already holding a service can use it
   * directly. The service is forwarded without checks.
   */
  public static GetPostUseCaseLegacy newInstance(ElrilinService service) {
    return new GetPostUseCaseLegacy(service);
  }
}
