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

/**
 * Builds a new MovieFullScreenTutorialScenarioImpl on every get, pulling one value from each of
 * the four use-case providers.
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
public final class MovieFullScreenTutorialScenarioImpl_Factory implements Factory<MovieFullScreenTutorialScenarioImpl> {
  private Provider<GetHasDisplayedFullScreenSoundDialogUseCase> ghdfssducProvider;

  private Provider<DismissFullScreenSoundDialogUseCase> dfssducProvider;

  private Provider<GetHasSeenMovieTutorialUseCase> ghsmtucProvider;

  private Provider<DismissHasSeenMovieTutorialUseCase> dhsmtucProvider;

  public MovieFullScreenTutorialScenarioImpl_Factory(
      Provider<GetHasDisplayedFullScreenSoundDialogUseCase> ghdfssducProvider,
      Provider<DismissFullScreenSoundDialogUseCase> dfssducProvider,
      Provider<GetHasSeenMovieTutorialUseCase> ghsmtucProvider,
      Provider<DismissHasSeenMovieTutorialUseCase> dhsmtucProvider) {
    this.ghdfssducProvider = ghdfssducProvider;
    this.dfssducProvider = dfssducProvider;
    this.ghsmtucProvider = ghsmtucProvider;
    this.dhsmtucProvider = dhsmtucProvider;
  }

  public static MovieFullScreenTutorialScenarioImpl_Factory create(
      Provider<GetHasDisplayedFullScreenSoundDialogUseCase> ghdfssducProvider,
      Provider<DismissFullScreenSoundDialogUseCase> dfssducProvider,
      Provider<GetHasSeenMovieTutorialUseCase> ghsmtucProvider,
      Provider<DismissHasSeenMovieTutorialUseCase> dhsmtucProvider) {
    return new MovieFullScreenTutorialScenarioImpl_Factory(ghdfssducProvider, dfssducProvider,
        ghsmtucProvider, dhsmtucProvider);
  }

  @Override
  public MovieFullScreenTutorialScenarioImpl get() {
    // Providers are read in constructor order. The four parameter types all differ, so a mix-up
    // fails to compile rather than silently swapping arguments.
    return newInstance(ghdfssducProvider.get(), dfssducProvider.get(), ghsmtucProvider.get(), dhsmtucProvider.get());
  }

  public static MovieFullScreenTutorialScenarioImpl newInstance(
      GetHasDisplayedFullScreenSoundDialogUseCase ghdfssduc,
      DismissFullScreenSoundDialogUseCase dfssduc, GetHasSeenMovieTutorialUseCase ghsmtuc,
      DismissHasSeenMovieTutorialUseCase dhsmtuc) {
    return new MovieFullScreenTutorialScenarioImpl(ghdfssduc, dfssduc, ghsmtuc, dhsmtuc);
  }
}
