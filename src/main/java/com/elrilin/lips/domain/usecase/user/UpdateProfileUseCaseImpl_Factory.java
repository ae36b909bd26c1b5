/*
 * Supplies UpdateProfileUseCaseImpl objects from a provider of UserRepository. get asks the
 * provider for a repository on each call and constructs a new use case around it through
 * newInstance, which callers may also invoke with a repository they already hold.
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
public final class UpdateProfileUseCaseImpl_Factory implements Factory<UpdateProfileUseCaseImpl> {
  private Provider<UserRepository> repositoryProvider;

  public UpdateProfileUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UpdateProfileUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new UpdateProfileUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public UpdateProfileUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProfileUseCaseImpl newInstance(UserRepository repository) {
    return new UpdateProfileUseCaseImpl(repository);
  }
}
