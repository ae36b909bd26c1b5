/*
 * Supplies GetRecommendedMoviePostListUseCaseImpl instances built with the PostListItemRepository
 * that the provider returns when get() runs.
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
public final class GetRecommendedMoviePostListUseCaseImpl_Factory implements Factory<GetRecommendedMoviePostListUseCaseImpl> {
  /**
   * Stored unresolved, so creating the factory triggers no repository lookup. Each get() call
   * queries it once.
   */
  private final Provider<PostListItemRepository> repositoryProvider;

  public GetRecommendedMoviePostListUseCaseImpl_Factory(
      Provider<PostListItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendedMoviePostListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Also usable directly when a repository is already available, and the result is a new object
   * each time.
   */
  public static GetRecommendedMoviePostListUseCaseImpl newInstance(
      PostListItemRepository repository) {
    return new GetRecommendedMoviePostListUseCaseImpl(repository);
  }
}
