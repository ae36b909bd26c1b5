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
  private Provider<PostListItemRepository> repositoryProvider;

  @Override
  public GetMovieTabFirstPostUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * For callers that already hold a repository.
   */
  public static GetMovieTabFirstPostUseCaseImpl newInstance(PostListItemRepository repository) {
    return new GetMovieTabFirstPostUseCaseImpl(repository);
  }
}
