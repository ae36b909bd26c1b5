/*
 * Creates HomeTabRepositoryImpl objects for Dagger. The provider passed to create() is kept until
 * get(), which fetches one LipsNetworkApi and hands it to newInstance for the constructor call.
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
public final class HomeTabRepositoryImpl_Factory implements Factory<HomeTabRepositoryImpl> {
  /**
   * Nothing reads this provider until get() runs, so creating the factory does not yet build an
   * api.
   */
  private Provider<LipsNetworkApi> apiProvider;

  public HomeTabRepositoryImpl_Factory(Provider<LipsNetworkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static HomeTabRepositoryImpl_Factory create(Provider<LipsNetworkApi> apiProvider) {
    return new HomeTabRepositoryImpl_Factory(apiProvider);
  }

  @Override
  public HomeTabRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static HomeTabRepositoryImpl newInstance(LipsNetworkApi api) {
    return new HomeTabRepositoryImpl(api);
  }
}
