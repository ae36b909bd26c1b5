/*
 * Builds UserRelationRepositoryImpl objects for Dagger from a LipsNetworkApi. The stored provider
 * is read only in get(), and its result goes to newInstance, which calls the constructor.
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
public final class UserRelationRepositoryImpl_Factory implements Factory<UserRelationRepositoryImpl> {
  private Provider<LipsNetworkApi> apiProvider;

  public UserRelationRepositoryImpl_Factory(Provider<LipsNetworkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static UserRelationRepositoryImpl_Factory create(Provider<LipsNetworkApi> apiProvider) {
    return new UserRelationRepositoryImpl_Factory(apiProvider);
  }

  @Override
  public UserRelationRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Usable without a factory instance where an api is already at hand, since it does no provider
   * lookup.
   */
  public static UserRelationRepositoryImpl newInstance(LipsNetworkApi api) {
    return new UserRelationRepositoryImpl(api);
  }
}
