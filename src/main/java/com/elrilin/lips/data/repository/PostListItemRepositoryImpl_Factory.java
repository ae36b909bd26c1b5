/*
 * Supplies PostListItemRepositoryImpl to Dagger by handing the ElrilinService and
 * PostListLocalDataSource providers it was built with to the repository constructor through
 * newInstance. The empty scope and qualifier metadata mean the binding is unscoped and neither
 * parameter is qualified.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.data.api.ElrilinService;
import com.elrilin.lips.data.store.PostListLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostListItemRepositoryImpl_Factory implements Factory<PostListItemRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  private final Provider<PostListLocalDataSource> sourceProvider;

  public PostListItemRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider,
      Provider<PostListLocalDataSource> sourceProvider) {
    this.serviceProvider = serviceProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PostListItemRepositoryImpl get() {
    // Each call builds a new repository. The service is resolved before the data source because
    // Java evaluates arguments left to right.
    return newInstance(serviceProvider.get(), sourceProvider.get());
  }

  public static PostListItemRepositoryImpl newInstance(ElrilinService service,
      PostListLocalDataSource source) {
    return new PostListItemRepositoryImpl(service, source);
  }
}
