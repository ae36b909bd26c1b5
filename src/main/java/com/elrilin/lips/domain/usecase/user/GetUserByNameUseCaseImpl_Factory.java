/*
 * Dagger factory for GetUserByNameUseCaseImpl. On each get it reads a UserRepository from the held
 * provider and constructs the use case through newInstance.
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
public final class GetUserByNameUseCaseImpl_Factory implements Factory<GetUserByNameUseCaseImpl> {
  // Assigned in the constructor and consumed only by get.
  private Provider<UserRepository> repositoryProvider;

  public GetUserByNameUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetUserByNameUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetUserByNameUseCaseImpl_Factory(repositoryProvider);
  }

  // Returns a separate use case object per call, since newInstance always invokes the constructor.
  @Override
  public GetUserByNameUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserByNameUseCaseImpl newInstance(UserRepository repository) {
    return new GetUserByNameUseCaseImpl(repository);
  }
}
