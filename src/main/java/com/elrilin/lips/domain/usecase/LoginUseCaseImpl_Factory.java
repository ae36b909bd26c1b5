/*
 * Supplies LoginUseCaseImpl instances built with the LoginRepository obtained through the provider
 * inside get().
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginUseCaseImpl_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a distinct use case. Whether the repository is shared depends on its binding,
   * not on this factory.
   */
  @Override
  public LoginUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Bypasses the provider for callers already holding a repository.
   */
  public static LoginUseCaseImpl newInstance(LoginRepository repository) {
    return new LoginUseCaseImpl(repository);
  }
}
