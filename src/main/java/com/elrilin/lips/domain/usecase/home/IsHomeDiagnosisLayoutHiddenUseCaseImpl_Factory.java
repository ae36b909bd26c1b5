/*
 * Creates IsHomeDiagnosisLayoutHiddenUseCaseImpl for Dagger: get() takes a LocalStorageRepository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.elrilin.lips.domain.usecase.home;

import com.elrilin.lips.domain.repository.LocalStorageRepository;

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
public final class IsHomeDiagnosisLayoutHiddenUseCaseImpl_Factory implements Factory<IsHomeDiagnosisLayoutHiddenUseCaseImpl> {
  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  public IsHomeDiagnosisLayoutHiddenUseCaseImpl_Factory(
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
  }

  // The provider lookup happens in this call rather than in the factory constructor, so the
  // repository is only obtained when a use case is actually requested. A new use case results each
  // time.
  @Override
  public IsHomeDiagnosisLayoutHiddenUseCaseImpl get() {
    return newInstance(localStorageRepositoryProvider.get());
  }

  public static IsHomeDiagnosisLayoutHiddenUseCaseImpl newInstance(
      LocalStorageRepository localStorageRepository) {
    return new IsHomeDiagnosisLayoutHiddenUseCaseImpl(localStorageRepository);
  }
}
