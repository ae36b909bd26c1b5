/*
 * Builds GetTagUseCaseImpl objects for Dagger. create stores a TagRepository provider; get reads a
 * repository from that provider and passes it to newInstance, which calls the constructor.
 */
package com.elrilin.lips.domain.usecase.tag;

import com.elrilin.lips.domain.repository.TagRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the binding as unscoped, so this class caches nothing and leaves
 * any sharing to its callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTagUseCaseImpl_Factory implements Factory<GetTagUseCaseImpl> {
  private Provider<TagRepository> repositoryProvider;

  private GetTagUseCaseImpl_Factory(Provider<TagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetTagUseCaseImpl_Factory create(Provider<TagRepository> repositoryProvider) {
    return new GetTagUseCaseImpl_Factory(repositoryProvider);
  }

  // Queries the provider on every call and returns a new use case object each time.
  @Override
  public GetTagUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTagUseCaseImpl newInstance(TagRepository repository) {
    return new GetTagUseCaseImpl(repository);
  }
}
