/*
 * Dagger factory for GetUserMoviePostListUseCaseImpl. It keeps a PostListItemRepository provider,
 * reads it whenever get is called, and passes the repository to newInstance.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.PostListItemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserMoviePostListUseCaseImpl_Factory implements Factory<GetUserMoviePostListUseCaseImpl> {
  // The dependency here is a post list item repository, not a user repository.
  private Provider<PostListItemRepository> repositoryProvider;

  public GetUserMoviePostListUseCaseImpl_Factory(
      Provider<PostListItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetUserMoviePostListUseCaseImpl_Factory create(
      Provider<PostListItemRepository> repositoryProvider) {
    return new GetUserMoviePostListUseCaseImpl_Factory(repositoryProvider);
  }

  // Each call yields a new use case. This factory keeps no instance between calls.
  @Override
  public GetUserMoviePostListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserMoviePostListUseCaseImpl newInstance(PostListItemRepository repository) {
    return new GetUserMoviePostListUseCaseImpl(repository);
  }
}
