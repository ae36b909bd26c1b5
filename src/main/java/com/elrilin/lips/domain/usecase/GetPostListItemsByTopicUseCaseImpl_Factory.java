/*
 * Creates GetPostListItemsByTopicUseCaseImpl objects from a PostRepository fetched through the
 * provider when get() runs. The factory keeps no other state.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.PostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPostListItemsByTopicUseCaseImpl_Factory implements Factory<GetPostListItemsByTopicUseCaseImpl> {
  private final Provider<PostRepository> repositoryProvider;

  public GetPostListItemsByTopicUseCaseImpl_Factory(Provider<PostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostListItemsByTopicUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Shared construction path for get() and for direct callers. It passes the PostRepository
   * straight to the constructor and returns the new object.
   */
  public static GetPostListItemsByTopicUseCaseImpl newInstance(PostRepository repository) {
    return new GetPostListItemsByTopicUseCaseImpl(repository);
  }
}
