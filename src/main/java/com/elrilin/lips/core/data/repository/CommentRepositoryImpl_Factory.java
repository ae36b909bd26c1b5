/*
 * Builds CommentRepositoryImpl objects for Dagger from one LipsNetworkApi dependency. get()
 * resolves the api through the stored provider at call time and leaves construction to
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
public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private Provider<LipsNetworkApi> apiProvider;

  public CommentRepositoryImpl_Factory(Provider<LipsNetworkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CommentRepositoryImpl_Factory create(Provider<LipsNetworkApi> apiProvider) {
    return new CommentRepositoryImpl_Factory(apiProvider);
  }

  @Override
  public CommentRepositoryImpl get() {
    // Nothing is cached here, so every call produces a new repository, and two calls give two
    // distinct objects even if the provider returns the same api.
    return newInstance(apiProvider.get());
  }

  public static CommentRepositoryImpl newInstance(LipsNetworkApi api) {
    return new CommentRepositoryImpl(api);
  }
}
