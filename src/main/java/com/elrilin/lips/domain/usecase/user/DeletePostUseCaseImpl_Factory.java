/*
 * Provides DeletePostUseCaseImpl to Dagger. It reads a UserRepository from its provider on every
 * get and hands it to newInstance for construction.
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
public final class DeletePostUseCaseImpl_Factory implements Factory<DeletePostUseCaseImpl> {
  // Assigned in the constructor and read only in get.
  private Provider<UserRepository> repositoryProvider;

  public DeletePostUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DeletePostUseCaseImpl_Factory create(Provider<UserRepository> repositoryProvider) {
    return new DeletePostUseCaseImpl_Factory(repositoryProvider);
  }

  // Builds a new use case per call; reuse of the repository depends only on the provider.
  @Override
  public DeletePostUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeletePostUseCaseImpl newInstance(UserRepository repository) {
    return new DeletePostUseCaseImpl(repository);
  }
}
