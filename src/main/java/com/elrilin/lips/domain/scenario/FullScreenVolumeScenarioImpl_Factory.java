/*
 * Builds FullScreenVolumeScenarioImpl objects for Dagger from two use-case providers. The
 * providers are stored at construction and queried only inside get, and each call produces a new
 * scenario. newInstance is the shared construction step and also accepts the use cases directly.
 */
package com.elrilin.lips.domain.scenario;

import com.elrilin.lips.domain.usecase.post.GetFullScreenVolumeUseCase;
import com.elrilin.lips.domain.usecase.post.UpdateFullScreenVolumeUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FullScreenVolumeScenarioImpl_Factory implements Factory<FullScreenVolumeScenarioImpl> {
  // Both provider fields are assigned only in the constructor and read only in get.
  private Provider<GetFullScreenVolumeUseCase> getFullScreenVolumeUseCaseProvider;

  private Provider<UpdateFullScreenVolumeUseCase> updateFullScreenVolumeUseCaseProvider;

  public FullScreenVolumeScenarioImpl_Factory(Provider<GetFullScreenVolumeUseCase> getFullScreenVolumeUseCaseProvider,
      Provider<UpdateFullScreenVolumeUseCase> updateFullScreenVolumeUseCaseProvider) {
    this.getFullScreenVolumeUseCaseProvider = getFullScreenVolumeUseCaseProvider;
    this.updateFullScreenVolumeUseCaseProvider = updateFullScreenVolumeUseCaseProvider;
  }

  // Static wrapper over the constructor with the same argument order.
  public static FullScreenVolumeScenarioImpl_Factory create(
      Provider<GetFullScreenVolumeUseCase> getFullScreenVolumeUseCaseProvider,
      Provider<UpdateFullScreenVolumeUseCase> updateFullScreenVolumeUseCaseProvider) {
    return new FullScreenVolumeScenarioImpl_Factory(getFullScreenVolumeUseCaseProvider, updateFullScreenVolumeUseCaseProvider);
  }

  @Override
  public FullScreenVolumeScenarioImpl get() {
    // Java evaluates arguments left to right, so the GetFullScreenVolumeUseCase provider is
    // queried before the UpdateFullScreenVolumeUseCase provider.
    return newInstance(getFullScreenVolumeUseCaseProvider.get(), updateFullScreenVolumeUseCaseProvider.get());
  }

  // The two parameter types differ, so swapping the arguments fails to compile rather than wiring
  // the scenario wrongly.
  public static FullScreenVolumeScenarioImpl newInstance(GetFullScreenVolumeUseCase getFullScreenVolumeUseCase,
      UpdateFullScreenVolumeUseCase updateFullScreenVolumeUseCase) {
    return new FullScreenVolumeScenarioImpl(getFullScreenVolumeUseCase, updateFullScreenVolumeUseCase);
  }
}
