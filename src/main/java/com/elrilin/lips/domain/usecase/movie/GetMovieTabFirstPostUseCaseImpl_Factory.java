/*
 * Builds GetMovieTabFirstPostUseCaseImpl objects for Dagger from a PostListItemRepository
 * provider. The factory can only be created through the static create method. get() resolves the
 * repository on each call and passes it to newInstance.
 */
package com.elrilin.lips.domain.usecase.movie;

import com.elrilin.lips.domain.repository.PostListItemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMovieTabFirstPostUseCaseImpl_Factory implements Factory<GetMovieTabFirstPostUseCaseImpl> {
  private final Provider<PostListItemRepository> repositoryProvider;

  /**
   * The private constructor makes create the only way to build this factory; the final field keeps
   * the provider fixed for its lifetime.
   */
  private GetMovieTabFirstPostUseCaseImpl_Factory(
      Provider<PostListItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMovieTabFirstPostUseCaseImpl get() {
    // A new use case is returned on every call, built from the repository the provider currently
    // supplies.
    return newInstance(repositoryProvider.get());
  }

  public static GetMovieTabFirstPostUseCaseImpl_Factory create(
      Provider<PostListItemRepository> repositoryProvider) {
    return new GetMovieTabFirstPostUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMovieTabFirstPostUseCaseImpl newInstance(PostListItemRepository repository) {
    return new GetMovieTabFirstPostUseCaseImpl(repository);
  }
}
