/*
 * Supplies ProductRankingRepositoryImpl to Dagger from an ElrilinService provider and a
 * RemoteConfigService provider. get() resolves both and passes them to newInstance, which calls
 * the repository constructor. The binding carries no scope or qualifier.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.data.api.ElrilinService;
import com.elrilin.lips.old.service.RemoteConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRankingRepositoryImpl_Factory implements Factory<ProductRankingRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ProductRankingRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ProductRankingRepositoryImpl get() {
    // The service is resolved first and the remote config service second. Each call yields a new
    // repository, because the factory keeps no instance.
    return newInstance(serviceProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * This is the single construction point, usable directly when both dependencies are already in
   * hand. The parameter order follows the repository constructor.
   */
  public static ProductRankingRepositoryImpl newInstance(ElrilinService service,
      RemoteConfigService remoteConfigService) {
    return new ProductRankingRepositoryImpl(service, remoteConfigService);
  }
}
