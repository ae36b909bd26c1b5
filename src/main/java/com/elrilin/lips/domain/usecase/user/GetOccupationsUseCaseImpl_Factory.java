/*
 * Provides GetOccupationsUseCaseImpl to Dagger. get reads a UserRepository from the stored
 * provider and builds the use case through newInstance.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.UserRepository;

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
public final class GetOccupationsUseCaseImpl_Factory implements Factory<GetOccupationsUseCaseImpl> {
  // Assigned once in the constructor; create is the static way to reach it.
  private Provider<UserRepository> repositoryProvider;

  public GetOccupationsUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetOccupationsUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetOccupationsUseCaseImpl_Factory(repositoryProvider);
  }

  // Builds a new use case per call. The provider alone decides whether the repository behind it is
  // shared.
  @Override
  public GetOccupationsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOccupationsUseCaseImpl newInstance(UserRepository repository) {
    return new GetOccupationsUseCaseImpl(repository);
  }
}
