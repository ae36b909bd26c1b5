/*
 * Dagger factory for DeleteUserExternalLinkUseCaseImpl. The UserRepository provider is stored when
 * the factory is created, and each get reads from it and forwards the repository to newInstance.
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
public final class DeleteUserExternalLinkUseCaseImpl_Factory implements Factory<DeleteUserExternalLinkUseCaseImpl> {
  // Read lazily, so creating the factory does not resolve the repository.
  private Provider<UserRepository> repositoryProvider;

  public DeleteUserExternalLinkUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DeleteUserExternalLinkUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new DeleteUserExternalLinkUseCaseImpl_Factory(repositoryProvider);
  }

  // Each call constructs a separate use case, because newInstance calls new and keeps no reference
  // to it.
  @Override
  public DeleteUserExternalLinkUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteUserExternalLinkUseCaseImpl newInstance(UserRepository repository) {
    return new DeleteUserExternalLinkUseCaseImpl(repository);
  }
}
