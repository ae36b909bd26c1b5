/*
 * Supplies RegisterForShareUseCaseImpl objects from a provider of UserRepository. The graph builds
 * this factory once through create; each get then asks the provider for a repository and
 * constructs a fresh use case around it through newInstance.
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
public final class RegisterForShareUseCaseImpl_Factory implements Factory<RegisterForShareUseCaseImpl> {
  private Provider<UserRepository> repositoryProvider;

  public RegisterForShareUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RegisterForShareUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new RegisterForShareUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public RegisterForShareUseCaseImpl get() {
    // No caching happens here, so two get calls yield two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static RegisterForShareUseCaseImpl newInstance(UserRepository repository) {
    return new RegisterForShareUseCaseImpl(repository);
  }
}
