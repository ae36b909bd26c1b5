/*
 * Provides GetUserShareUrlUseCaseImpl to Dagger. get pulls a UserRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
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
public final class GetUserShareUrlUseCaseImpl_Factory implements Factory<GetUserShareUrlUseCaseImpl> {
  // Assigned in the constructor and read only by get.
  private Provider<UserRepository> repositoryProvider;

  public GetUserShareUrlUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetUserShareUrlUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetUserShareUrlUseCaseImpl_Factory(repositoryProvider);
  }

  // Each call creates a separate use case object; nothing here caches it.
  @Override
  public GetUserShareUrlUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserShareUrlUseCaseImpl newInstance(UserRepository repository) {
    return new GetUserShareUrlUseCaseImpl(repository);
  }
}
