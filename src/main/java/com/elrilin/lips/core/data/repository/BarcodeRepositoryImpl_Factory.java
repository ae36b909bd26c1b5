/*
 * Hands Dagger BarcodeRepositoryImpl objects built from a LipsNetworkApi. create() stores the api
 * provider, get() asks that provider for an api, and newInstance passes the api to the
 * constructor.
 */
package com.elrilin.lips.core.data.repository;

import com.elrilin.lips.core.data.api.LipsNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeRepositoryImpl_Factory implements Factory<BarcodeRepositoryImpl> {
  private Provider<LipsNetworkApi> apiProvider;

  public BarcodeRepositoryImpl_Factory(Provider<LipsNetworkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static BarcodeRepositoryImpl_Factory create(Provider<LipsNetworkApi> apiProvider) {
    return new BarcodeRepositoryImpl_Factory(apiProvider);
  }

  @Override
  public BarcodeRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static, so code that already holds an api can build the repository without a factory or
   * provider.
   */
  public static BarcodeRepositoryImpl newInstance(LipsNetworkApi api) {
    return new BarcodeRepositoryImpl(api);
  }
}
