/*
 * Dagger factory for AddUserExternalLinkUseCaseImpl. The UserRepository provider taken by create
 * or the constructor is read inside get, and the repository it returns goes to newInstance.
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
public final class AddUserExternalLinkUseCaseImpl_Factory implements Factory<AddUserExternalLinkUseCaseImpl> {
  // Read lazily in get rather than at construction, so building the factory never touches the
  // repository.
  private Provider<UserRepository> repositoryProvider;

  public AddUserExternalLinkUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AddUserExternalLinkUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new AddUserExternalLinkUseCaseImpl_Factory(repositoryProvider);
  }

  // Each call yields a distinct use case object, because newInstance always invokes the
  // constructor.
  @Override
  public AddUserExternalLinkUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddUserExternalLinkUseCaseImpl newInstance(UserRepository repository) {
    return new AddUserExternalLinkUseCaseImpl(repository);
  }
}
