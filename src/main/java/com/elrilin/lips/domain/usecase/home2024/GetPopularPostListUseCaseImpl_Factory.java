/*
 * Supplies GetPopularPostListUseCaseImpl to Dagger, constructed from a PostListItemRepository held
 * behind a provider.
 */
package com.elrilin.lips.domain.usecase.home2024;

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
public final class GetPopularPostListUseCaseImpl_Factory implements Factory<GetPopularPostListUseCaseImpl> {
  private final Provider<PostListItemRepository> postListItemRepositoryProvider;

  public GetPopularPostListUseCaseImpl_Factory(
      Provider<PostListItemRepository> postListItemRepositoryProvider) {
    this.postListItemRepositoryProvider = postListItemRepositoryProvider;
  }

  // Looks up the repository when called rather than when the factory is made, then constructs a
  // separate use case each time; nothing is cached here.
  @Override
  public GetPopularPostListUseCaseImpl get() {
    return newInstance(postListItemRepositoryProvider.get());
  }

  // Static, so code that already holds a PostListItemRepository can build the use case directly.
  public static GetPopularPostListUseCaseImpl newInstance(
      PostListItemRepository postListItemRepository) {
    return new GetPopularPostListUseCaseImpl(postListItemRepository);
  }
}
