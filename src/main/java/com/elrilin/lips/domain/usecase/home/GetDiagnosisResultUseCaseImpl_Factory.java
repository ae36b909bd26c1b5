/*
 * Produces GetDiagnosisResultUseCaseImpl objects for Dagger, backed by one UserRepository
 * provider.
 */
package com.elrilin.lips.domain.usecase.home;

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
public final class GetDiagnosisResultUseCaseImpl_Factory implements Factory<GetDiagnosisResultUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetDiagnosisResultUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // No caching: the provider is queried and the constructor run on every call, so any reuse of the
  // repository depends only on how that provider is bound.
  @Override
  public GetDiagnosisResultUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetDiagnosisResultUseCaseImpl newInstance(UserRepository userRepository) {
    return new GetDiagnosisResultUseCaseImpl(userRepository);
  }
}
