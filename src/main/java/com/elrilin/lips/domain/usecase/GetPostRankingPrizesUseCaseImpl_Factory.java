/*
 * Hands out GetPostRankingPrizesUseCaseImpl instances backed by the ElrilinService that the
 * provider returns at get() time.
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
public final class GetPostRankingPrizesUseCaseImpl_Factory implements Factory<GetPostRankingPrizesUseCaseImpl> {
  /**
   * This is the only state the factory holds.
   */
  private final Provider<ElrilinService> serviceProvider;

  public GetPostRankingPrizesUseCaseImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Builds one new use case per call. Any exception from the provider propagates out of get()
   * before construction.
   */
  @Override
  public GetPostRankingPrizesUseCaseImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static GetPostRankingPrizesUseCaseImpl newInstance(ElrilinService service) {
    return new GetPostRankingPrizesUseCaseImpl(service);
  }
}
