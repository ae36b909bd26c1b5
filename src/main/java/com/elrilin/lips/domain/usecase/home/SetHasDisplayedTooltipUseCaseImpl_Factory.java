/*
 * Supplies SetHasDisplayedTooltipUseCaseImpl to Dagger using a LocalStorageRepository provider.
 * get() resolves the repository and delegates to newInstance.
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
public final class SetHasDisplayedTooltipUseCaseImpl_Factory implements Factory<SetHasDisplayedTooltipUseCaseImpl> {
  // The factory's only state, fixed at construction; it is consulted once per get() call.
  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  public SetHasDisplayedTooltipUseCaseImpl_Factory(
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
  }

  @Override
  public SetHasDisplayedTooltipUseCaseImpl get() {
    return newInstance(localStorageRepositoryProvider.get());
  }

  // Direct constructor wrapper for callers that already have the repository, bypassing the
  // provider.
  public static SetHasDisplayedTooltipUseCaseImpl newInstance(
      LocalStorageRepository localStorageRepository) {
    return new SetHasDisplayedTooltipUseCaseImpl(localStorageRepository);
  }
}
