/*
 * Builds a CloseColorDiagnosisButtonUseCaseImpl by taking a UserRepository from the held provider
 * and passing it to the constructor.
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
public final class CloseColorDiagnosisButtonUseCaseImpl_Factory implements Factory<CloseColorDiagnosisButtonUseCaseImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public CloseColorDiagnosisButtonUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the repository again and constructs a new use case object. This factory
   * caches nothing, so callers that need one shared instance must keep it themselves.
   */
  @Override
  public CloseColorDiagnosisButtonUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CloseColorDiagnosisButtonUseCaseImpl newInstance(
      UserRepository repository) {
    return new CloseColorDiagnosisButtonUseCaseImpl(repository);
  }
}
