/*
 * Produces GetPostListItemUseCaseImpl instances, each built with the PostListItemRepository that
 * the provider yields during get().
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
public final class GetPostListItemUseCaseImpl_Factory implements Factory<GetPostListItemUseCaseImpl> {
  private final Provider<PostListItemRepository> repositoryProvider;

  public GetPostListItemUseCaseImpl_Factory(Provider<PostListItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolving the repository here rather than in the constructor keeps factory creation cheap and
   * lets each request take whatever the provider returns at that moment.
   */
  @Override
  public GetPostListItemUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPostListItemUseCaseImpl newInstance(PostListItemRepository repository) {
    return new GetPostListItemUseCaseImpl(repository);
  }
}
