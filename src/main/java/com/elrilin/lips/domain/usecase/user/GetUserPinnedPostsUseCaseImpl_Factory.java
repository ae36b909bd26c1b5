/*
 * Supplies GetUserPinnedPostsUseCaseImpl to Dagger. A UserPostRepository provider captured at
 * creation is read on every get, and its result goes through newInstance to the constructor.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.UserPostRepository;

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
public final class GetUserPinnedPostsUseCaseImpl_Factory implements Factory<GetUserPinnedPostsUseCaseImpl> {
  // Assigned once and read only inside get.
  private Provider<UserPostRepository> repositoryProvider;

  public GetUserPinnedPostsUseCaseImpl_Factory(Provider<UserPostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetUserPinnedPostsUseCaseImpl_Factory create(
      Provider<UserPostRepository> repositoryProvider) {
    return new GetUserPinnedPostsUseCaseImpl_Factory(repositoryProvider);
  }

  // Builds a distinct use case per call; any sharing of the repository is left to the provider.
  @Override
  public GetUserPinnedPostsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPinnedPostsUseCaseImpl newInstance(UserPostRepository repository) {
    return new GetUserPinnedPostsUseCaseImpl(repository);
  }
}
