/*
 * Produces GetUserPostListUseCaseImpl objects, each built around the PostListItemRepository that
 * the provider returns during get().
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.PostListItemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserPostListUseCaseImpl_Factory implements Factory<GetUserPostListUseCaseImpl> {
  /**
   * The factory's sole dependency, queried once per get().
   */
  private final Provider<PostListItemRepository> repositoryProvider;

  public GetUserPostListUseCaseImpl_Factory(Provider<PostListItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls through newInstance, so direct and injected construction share one path. A new use case
   * results on each call.
   */
  @Override
  public GetUserPostListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPostListUseCaseImpl newInstance(PostListItemRepository repository) {
    return new GetUserPostListUseCaseImpl(repository);
  }
}
