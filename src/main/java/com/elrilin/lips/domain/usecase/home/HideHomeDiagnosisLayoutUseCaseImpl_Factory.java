/*
 * Supplies HideHomeDiagnosisLayoutUseCaseImpl to Dagger, built around a LocalStorageRepository
 * obtained from the held provider.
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
public final class HideHomeDiagnosisLayoutUseCaseImpl_Factory implements Factory<HideHomeDiagnosisLayoutUseCaseImpl> {
  // Final, so it is set once in the constructor and never replaced; every get() call asks it for
  // the repository anew.
  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  public HideHomeDiagnosisLayoutUseCaseImpl_Factory(
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
  }

  // Returns a new use case per call. Whether those use cases share one LocalStorageRepository is
  // decided by the provider's binding, not here.
  @Override
  public HideHomeDiagnosisLayoutUseCaseImpl get() {
    return newInstance(localStorageRepositoryProvider.get());
  }

  public static HideHomeDiagnosisLayoutUseCaseImpl newInstance(
      LocalStorageRepository localStorageRepository) {
    return new HideHomeDiagnosisLayoutUseCaseImpl(localStorageRepository);
  }
}
