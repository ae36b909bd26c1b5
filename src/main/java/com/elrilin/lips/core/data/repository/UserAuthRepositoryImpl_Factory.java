/*
 * Supplies UserAuthRepositoryImpl objects to Dagger. get() takes a LipsNetworkApi from the
 * provider stored by create() or the constructor, then newInstance passes it straight to the
 * repository constructor.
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
public final class UserAuthRepositoryImpl_Factory implements Factory<UserAuthRepositoryImpl> {
  private Provider<LipsNetworkApi> apiProvider;

  public UserAuthRepositoryImpl_Factory(Provider<LipsNetworkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static UserAuthRepositoryImpl_Factory create(Provider<LipsNetworkApi> apiProvider) {
    return new UserAuthRepositoryImpl_Factory(apiProvider);
  }

  @Override
  public UserAuthRepositoryImpl get() {
    // Each call yields a separate repository instance, and the factory keeps no reference to what
    // it returns.
    return newInstance(apiProvider.get());
  }

  public static UserAuthRepositoryImpl newInstance(LipsNetworkApi api) {
    return new UserAuthRepositoryImpl(api);
  }
}
