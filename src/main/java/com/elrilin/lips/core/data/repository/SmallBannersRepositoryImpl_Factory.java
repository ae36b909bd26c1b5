/*
 * Provides SmallBannersRepositoryImpl objects to Dagger with a single LipsNetworkApi dependency.
 * create() and the public constructor only store the provider, and get() resolves it and calls
 * newInstance.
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
public final class SmallBannersRepositoryImpl_Factory implements Factory<SmallBannersRepositoryImpl> {
  private Provider<LipsNetworkApi> apiProvider;

  public SmallBannersRepositoryImpl_Factory(Provider<LipsNetworkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static SmallBannersRepositoryImpl_Factory create(Provider<LipsNetworkApi> apiProvider) {
    return new SmallBannersRepositoryImpl_Factory(apiProvider);
  }

  @Override
  public SmallBannersRepositoryImpl get() {
    // The api is obtained before the constructor runs, so an exception from the provider means no
    // repository is constructed.
    return newInstance(apiProvider.get());
  }

  public static SmallBannersRepositoryImpl newInstance(LipsNetworkApi api) {
    return new SmallBannersRepositoryImpl(api);
  }
}
