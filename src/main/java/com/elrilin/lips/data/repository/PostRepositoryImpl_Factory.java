/*
 * Supplies PostRepositoryImpl to Dagger from four providers: ElrilinService, LipsNetworkApi,
 * PrefUtils and PostListLocalDataSource. get() resolves all four and passes them to newInstance,
 * the single place where the repository constructor is called. No scope or qualifier is recorded,
 * so nothing here caches the result.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.core.data.api.LipsNetworkApi;
import com.elrilin.lips.data.api.ElrilinService;
import com.elrilin.lips.data.store.PostListLocalDataSource;
import com.elrilin.lips.util.PrefUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostRepositoryImpl_Factory implements Factory<PostRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  private final Provider<LipsNetworkApi> apiProvider;

  private final Provider<PrefUtils> utilsProvider;

  private final Provider<PostListLocalDataSource> sourceProvider;

  public PostRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider,
      Provider<LipsNetworkApi> apiProvider, Provider<PrefUtils> utilsProvider,
      Provider<PostListLocalDataSource> sourceProvider) {
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PostRepositoryImpl get() {
    // The providers are queried in constructor order: service, api, utils, source. If one throws,
    // the later ones are not queried and no repository is built.
    return newInstance(serviceProvider.get(), apiProvider.get(), utilsProvider.get(), sourceProvider.get());
  }

  /**
   * Lets callers that already hold the four dependencies build the repository without the
   * providers. The argument order must match the PostRepositoryImpl constructor.
   */
  public static PostRepositoryImpl newInstance(ElrilinService service, LipsNetworkApi api,
      PrefUtils utils, PostListLocalDataSource source) {
    return new PostRepositoryImpl(service, api, utils, source);
  }
}
