package com.elrilin.lips.domain.scenario;

import com.elrilin.lips.domain.usecase.post.GetFullScreenVolumeUseCase;
import com.elrilin.lips.domain.usecase.post.UpdateFullScreenVolumeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get builds a new FullScreenVolumeScenarioImpl from the two providers. newInstance lets
 * callers pass the use cases directly.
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
public final class FullScreenVolumeScenarioImpl_Factory implements Factory<FullScreenVolumeScenarioImpl> {
  private Provider<GetFullScreenVolumeUseCase> gfsvucProvider;

  private Provider<UpdateFullScreenVolumeUseCase> ufsvucProvider;

  public FullScreenVolumeScenarioImpl_Factory(Provider<GetFullScreenVolumeUseCase> gfsvucProvider,
      Provider<UpdateFullScreenVolumeUseCase> ufsvucProvider) {
    this.gfsvucProvider = gfsvucProvider;
    this.ufsvucProvider = ufsvucProvider;
  }

  public static FullScreenVolumeScenarioImpl_Factory create(
      Provider<GetFullScreenVolumeUseCase> gfsvucProvider,
      Provider<UpdateFullScreenVolumeUseCase> ufsvucProvider) {
    return new FullScreenVolumeScenarioImpl_Factory(gfsvucProvider, ufsvucProvider);
  }

  @Override
  public FullScreenVolumeScenarioImpl get() {
    // Argument order must match the constructor: GetFullScreenVolumeUseCase first, then
    // UpdateFullScreenVolumeUseCase.
    return newInstance(gfsvucProvider.get(), ufsvucProvider.get());
  }

  public static FullScreenVolumeScenarioImpl newInstance(GetFullScreenVolumeUseCase gfsvuc,
      UpdateFullScreenVolumeUseCase ufsvuc) {
    return new FullScreenVolumeScenarioImpl(gfsvuc, ufsvuc);
  }
}
