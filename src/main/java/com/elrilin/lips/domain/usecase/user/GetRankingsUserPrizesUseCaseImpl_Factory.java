/*
 * Dagger factory for GetRankingsUserPrizesUseCaseImpl. It depends on a UserPostRepository
 * provider, reads it inside get, and passes the repository to newInstance.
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
public final class GetRankingsUserPrizesUseCaseImpl_Factory implements Factory<GetRankingsUserPrizesUseCaseImpl> {
  // This is a user post repository, unlike the user repository used by the neighbouring user use
  // case factories.
  private Provider<UserPostRepository> repositoryProvider;

  public GetRankingsUserPrizesUseCaseImpl_Factory(Provider<UserPostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetRankingsUserPrizesUseCaseImpl_Factory create(
      Provider<UserPostRepository> repositoryProvider) {
    return new GetRankingsUserPrizesUseCaseImpl_Factory(repositoryProvider);
  }

  // Each call returns a new use case object, built from whatever the provider yields at that
  // moment.
  @Override
  public GetRankingsUserPrizesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRankingsUserPrizesUseCaseImpl newInstance(UserPostRepository repository) {
    return new GetRankingsUserPrizesUseCaseImpl(repository);
  }
}
