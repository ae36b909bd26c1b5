/*
 * Builds GetMyIdUseCaseImpl objects for Dagger, each wrapping a UserRepository taken from the
 * stored provider at the moment get() is called.
 */
package com.elrilin.lips.domain.usecase.me;

import com.elrilin.lips.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMyIdUseCaseImpl_Factory implements Factory<GetMyIdUseCaseImpl> {
  private Provider<UserRepository> repositoryProvider;

  /**
   * Stores the provider without calling it, so the UserRepository is resolved only once get()
   * runs.
   */
  public GetMyIdUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyIdUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMyIdUseCaseImpl newInstance(UserRepository repository) {
    return new GetMyIdUseCaseImpl(repository);
  }
}
