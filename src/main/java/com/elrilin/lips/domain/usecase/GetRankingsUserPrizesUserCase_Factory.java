/*
 * Dagger factory for GetRankingsUserPrizesUserCase, built around a provider of ElrilinService.
 * Each get() call fetches a service from the provider at that moment and passes it to newInstance,
 * which constructs a fresh use case; newInstance can also be called directly with a service.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRankingsUserPrizesUserCase_Factory implements Factory<GetRankingsUserPrizesUserCase> {
  private Provider<ElrilinService> serviceProvider;

  public GetRankingsUserPrizesUserCase_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetRankingsUserPrizesUserCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetRankingsUserPrizesUserCase newInstance(ElrilinService service) {
    return new GetRankingsUserPrizesUserCase(service);
  }
}
