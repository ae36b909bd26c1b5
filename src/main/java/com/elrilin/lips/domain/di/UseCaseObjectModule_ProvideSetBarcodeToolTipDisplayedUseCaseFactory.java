/*
 * Produces SetBarcodeToolTipDisplayedUseCase objects for Dagger from a LocalStorageRepository,
 * delegating construction to UseCaseObjectModule.INSTANCE. Each get resolves a repository
 * reference from the Provider and then runs the same null-checked path as the static method.
 */
package com.elrilin.lips.domain.di;

import com.elrilin.lips.domain.repository.LocalStorageRepository;
import com.elrilin.lips.domain.usecase.barcode.SetBarcodeToolTipDisplayedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the use case through UseCaseObjectModule.INSTANCE. The static provide method accepts a
 * LocalStorageRepository directly, bypassing the Provider.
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
public final class UseCaseObjectModule_ProvideSetBarcodeToolTipDisplayedUseCaseFactory implements Factory<SetBarcodeToolTipDisplayedUseCase> {
  // Assigned only by the constructor and read on each get call.
  private Provider<LocalStorageRepository> repositoryProvider;

  public UseCaseObjectModule_ProvideSetBarcodeToolTipDisplayedUseCaseFactory(
      Provider<LocalStorageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Equivalent to the public constructor, returning a new factory around the given provider on
  // each call.
  public static UseCaseObjectModule_ProvideSetBarcodeToolTipDisplayedUseCaseFactory create(
      Provider<LocalStorageRepository> repositoryProvider) {
    return new UseCaseObjectModule_ProvideSetBarcodeToolTipDisplayedUseCaseFactory(
        repositoryProvider);
  }

  @Override
  public SetBarcodeToolTipDisplayedUseCase get() {
    // Asks the provider for a repository on every call, then delegates to the static provide method.
    return provideSetBarcodeToolTipDisplayedUseCase(repositoryProvider.get());
  }

  // Throws NullPointerException when the module returns null, which is how Dagger enforces a
  // non-null result from a provides method.
  public static SetBarcodeToolTipDisplayedUseCase provideSetBarcodeToolTipDisplayedUseCase(LocalStorageRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseObjectModule.INSTANCE.provideSetBarcodeToolTipDisplayedUseCase(repository));
  }
}
