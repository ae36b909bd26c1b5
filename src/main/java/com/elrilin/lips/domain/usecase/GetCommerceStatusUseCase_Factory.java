/*
 * Creates GetCommerceStatusUseCase from an ElrilinService and a CommerceStatusStore, both fetched
 * from their providers only when get() runs.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.data.api.ElrilinService;
import com.elrilin.lips.data.store.CommerceStatusStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetCommerceStatusUseCase_Factory implements Factory<GetCommerceStatusUseCase> {
  private final Provider<ElrilinService> serviceProvider;

  private final Provider<CommerceStatusStore> storeProvider;

  public GetCommerceStatusUseCase_Factory(Provider<ElrilinService> serviceProvider,
      Provider<CommerceStatusStore> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Java evaluates the arguments left to right, so serviceProvider is queried before
   * storeProvider. If either provider throws, no use case is built.
   */
  @Override
  public GetCommerceStatusUseCase get() {
    return newInstance(serviceProvider.get(), storeProvider.get());
  }

  /**
   * The argument order must match the constructor: service first, then store.
   */
  public static GetCommerceStatusUseCase newInstance(ElrilinService service,
      CommerceStatusStore store) {
    return new GetCommerceStatusUseCase(service, store);
  }
}
