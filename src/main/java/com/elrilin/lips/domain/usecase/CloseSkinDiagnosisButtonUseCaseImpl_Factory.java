/*
 * Creates CloseSkinDiagnosisButtonUseCaseImpl instances on demand, with the UserRepository taken
 * from an injected provider at the moment get() runs.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseSkinDiagnosisButtonUseCaseImpl_Factory implements Factory<CloseSkinDiagnosisButtonUseCaseImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public CloseSkinDiagnosisButtonUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseSkinDiagnosisButtonUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry that skips the provider, so code that already holds a UserRepository can
   * construct the use case directly. No null check happens here.
   */
  public static CloseSkinDiagnosisButtonUseCaseImpl newInstance(UserRepository repository) {
    return new CloseSkinDiagnosisButtonUseCaseImpl(repository);
  }
}
