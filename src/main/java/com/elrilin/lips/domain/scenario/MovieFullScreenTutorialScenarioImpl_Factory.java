/*
 * Assembles MovieFullScreenTutorialScenarioImpl objects for Dagger from four use-case providers.
 * The constructor and create only store the providers. get pulls one use case from each provider
 * and passes them to newInstance, which calls the scenario constructor. Nothing is cached, so
 * every get returns a new scenario.
 */
package com.elrilin.lips.domain.scenario;

import com.elrilin.lips.domain.usecase.post.DismissFullScreenSoundDialogUseCase;
import com.elrilin.lips.domain.usecase.post.DismissHasSeenMovieTutorialUseCase;
import com.elrilin.lips.domain.usecase.post.GetHasDisplayedFullScreenSoundDialogUseCase;
import com.elrilin.lips.domain.usecase.post.GetHasSeenMovieTutorialUseCase;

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
public final class MovieFullScreenTutorialScenarioImpl_Factory implements Factory<MovieFullScreenTutorialScenarioImpl> {
  // The four provider fields follow the constructor's parameter order, and get and newInstance use
  // that same order.
  private Provider<GetHasDisplayedFullScreenSoundDialogUseCase> getHasDisplayedFullScreenSoundDialogUseCaseProvider;

  private Provider<DismissFullScreenSoundDialogUseCase> dismissFullScreenSoundDialogUseCaseProvider;

  private Provider<GetHasSeenMovieTutorialUseCase> getHasSeenMovieTutorialUseCaseProvider;

  private Provider<DismissHasSeenMovieTutorialUseCase> dismissHasSeenMovieTutorialUseCaseProvider;

  // Stores the providers without calling them, so no use case is built until get runs.
  public MovieFullScreenTutorialScenarioImpl_Factory(
      Provider<GetHasDisplayedFullScreenSoundDialogUseCase> getHasDisplayedFullScreenSoundDialogUseCaseProvider,
      Provider<DismissFullScreenSoundDialogUseCase> dismissFullScreenSoundDialogUseCaseProvider,
      Provider<GetHasSeenMovieTutorialUseCase> getHasSeenMovieTutorialUseCaseProvider,
      Provider<DismissHasSeenMovieTutorialUseCase> dismissHasSeenMovieTutorialUseCaseProvider) {
    this.getHasDisplayedFullScreenSoundDialogUseCaseProvider = getHasDisplayedFullScreenSoundDialogUseCaseProvider;
    this.dismissFullScreenSoundDialogUseCaseProvider = dismissFullScreenSoundDialogUseCaseProvider;
    this.getHasSeenMovieTutorialUseCaseProvider = getHasSeenMovieTutorialUseCaseProvider;
    this.dismissHasSeenMovieTutorialUseCaseProvider = dismissHasSeenMovieTutorialUseCaseProvider;
  }

  // Static form of the constructor; it adds no checks and no caching.
  public static MovieFullScreenTutorialScenarioImpl_Factory create(
      Provider<GetHasDisplayedFullScreenSoundDialogUseCase> getHasDisplayedFullScreenSoundDialogUseCaseProvider,
      Provider<DismissFullScreenSoundDialogUseCase> dismissFullScreenSoundDialogUseCaseProvider,
      Provider<GetHasSeenMovieTutorialUseCase> getHasSeenMovieTutorialUseCaseProvider,
      Provider<DismissHasSeenMovieTutorialUseCase> dismissHasSeenMovieTutorialUseCaseProvider) {
    return new MovieFullScreenTutorialScenarioImpl_Factory(getHasDisplayedFullScreenSoundDialogUseCaseProvider, dismissFullScreenSoundDialogUseCaseProvider,
        getHasSeenMovieTutorialUseCaseProvider, dismissHasSeenMovieTutorialUseCaseProvider);
  }

  @Override
  public MovieFullScreenTutorialScenarioImpl get() {
    // Arguments are evaluated left to right, so GetHasDisplayedFullScreenSoundDialogUseCase is
    // requested first and DismissHasSeenMovieTutorialUseCase last; a provider that throws stops
    // the remaining ones from being queried.
    return newInstance(getHasDisplayedFullScreenSoundDialogUseCaseProvider.get(), dismissFullScreenSoundDialogUseCaseProvider.get(), getHasSeenMovieTutorialUseCaseProvider.get(), dismissHasSeenMovieTutorialUseCaseProvider.get());
  }

  // Also lets a caller build the scenario from use cases it already holds, bypassing the
  // providers.
  public static MovieFullScreenTutorialScenarioImpl newInstance(
      GetHasDisplayedFullScreenSoundDialogUseCase getHasDisplayedFullScreenSoundDialogUseCase,
      DismissFullScreenSoundDialogUseCase dismissFullScreenSoundDialogUseCase, GetHasSeenMovieTutorialUseCase getHasSeenMovieTutorialUseCase,
      DismissHasSeenMovieTutorialUseCase dismissHasSeenMovieTutorialUseCase) {
    // All four parameter types are distinct, so a reordered argument list would not compile rather
    // than silently miswire the scenario.
    return new MovieFullScreenTutorialScenarioImpl(getHasDisplayedFullScreenSoundDialogUseCase, dismissFullScreenSoundDialogUseCase, getHasSeenMovieTutorialUseCase, dismissHasSeenMovieTutorialUseCase);
  }
}
