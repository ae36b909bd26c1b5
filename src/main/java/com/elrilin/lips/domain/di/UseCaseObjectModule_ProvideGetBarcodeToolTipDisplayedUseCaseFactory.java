/*
 * Supplies GetBarcodeToolTipDisplayedUseCase instances to Dagger by passing a
 * LocalStorageRepository into UseCaseObjectModule.INSTANCE. The stored Provider is consulted only
 * inside get, so the repository is resolved when a use case is requested, not when the factory is
 * built.
 */
package com.elrilin.lips.domain.di;

import com.elrilin.lips.domain.repository.LocalStorageRepository;
import com.elrilin.lips.domain.usecase.barcode.GetBarcodeToolTipDisplayedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the use case through UseCaseObjectModule.INSTANCE. The static provide method lets callers pass a
 * LocalStorageRepository directly, without a Provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UseCaseObjectModule_ProvideGetBarcodeToolTipDisplayedUseCaseFactory implements Factory<GetBarcodeToolTipDisplayedUseCase> {
  // Set once in the constructor and read only by get.
  private Provider<LocalStorageRepository> repositoryProvider;

  public UseCaseObjectModule_ProvideGetBarcodeToolTipDisplayedUseCaseFactory(
      Provider<LocalStorageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Static counterpart of the public constructor; it only wraps the given provider in a new
  // factory.
  public static UseCaseObjectModule_ProvideGetBarcodeToolTipDisplayedUseCaseFactory create(
      Provider<LocalStorageRepository> repositoryProvider) {
    return new UseCaseObjectModule_ProvideGetBarcodeToolTipDisplayedUseCaseFactory(
        repositoryProvider);
  }

  @Override
  public GetBarcodeToolTipDisplayedUseCase get() {
    // Asks the provider for a repository on every call, then delegates to the static provide method.
    return provideGetBarcodeToolTipDisplayedUseCase(repositoryProvider.get());
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null use case never leaves this method.
  public static GetBarcodeToolTipDisplayedUseCase provideGetBarcodeToolTipDisplayedUseCase(LocalStorageRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseObjectModule.INSTANCE.provideGetBarcodeToolTipDisplayedUseCase(repository));
  }
}
