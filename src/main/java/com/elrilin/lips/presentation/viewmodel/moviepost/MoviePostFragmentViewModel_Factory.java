/*
 * Builds MoviePostFragmentViewModel instances from six providers: a SavedStateHandle, four use
 * cases and a SessionLogger. create and the constructor only store the providers. Each get call
 * asks every provider once, in constructor-parameter order, and passes the results to newInstance,
 * which calls the view model constructor. No result is cached, so every get yields a new view
 * model. newInstance can also build one directly from ready objects without touching the
 * providers.
 */
package com.elrilin.lips.presentation.viewmodel.moviepost;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.DislikePostUseCase;
import com.elrilin.lips.domain.usecase.post.GetPostInsightButtonDataUseCase;
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase;
import com.elrilin.lips.domain.usecase.post.UpdatePostScheduleUseCase;
import com.elrilin.lips.util.SessionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is named here, and the class holds only providers, so the factory itself
 * never reuses a view model it has built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoviePostFragmentViewModel_Factory implements Factory<MoviePostFragmentViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<DislikePostUseCase> dislikeUseCaseProvider;

  private Provider<UpdatePostScheduleUseCase> updateScheduleUseCaseProvider;

  private Provider<GetPostInsightButtonDataUseCase> insightButtonDataUseCaseProvider;

  private Provider<ToggleLikePostUseCase> toggleLikeUseCaseProvider;

  private Provider<SessionLogger> loggerProvider;

  /**
   * Stores the providers without calling them; a null provider is accepted here and only fails
   * with NullPointerException when get calls it.
   */
  public MoviePostFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<DislikePostUseCase> dislikeUseCaseProvider,
      Provider<UpdatePostScheduleUseCase> updateScheduleUseCaseProvider,
      Provider<GetPostInsightButtonDataUseCase> insightButtonDataUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikeUseCaseProvider,
      Provider<SessionLogger> loggerProvider) {
    this.handleProvider = handleProvider;
    this.dislikeUseCaseProvider = dislikeUseCaseProvider;
    this.updateScheduleUseCaseProvider = updateScheduleUseCaseProvider;
    this.insightButtonDataUseCaseProvider = insightButtonDataUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MoviePostFragmentViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<DislikePostUseCase> dislikeUseCaseProvider,
      Provider<UpdatePostScheduleUseCase> updateScheduleUseCaseProvider,
      Provider<GetPostInsightButtonDataUseCase> insightButtonDataUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikeUseCaseProvider,
      Provider<SessionLogger> loggerProvider) {
    return new MoviePostFragmentViewModel_Factory(handleProvider, dislikeUseCaseProvider,
        updateScheduleUseCaseProvider, insightButtonDataUseCaseProvider, toggleLikeUseCaseProvider,
        loggerProvider);
  }

  @Override
  public MoviePostFragmentViewModel get() {
    // Each get makes six provider calls, from the SavedStateHandle to the logger; if one throws,
    // the later providers are not called and no view model is created.
    return newInstance(handleProvider.get(), dislikeUseCaseProvider.get(), updateScheduleUseCaseProvider.get(), insightButtonDataUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments reach the constructor in the order they arrive, so this parameter list and the
   * constructor's must be kept in step whenever either one changes.
   */
  public static MoviePostFragmentViewModel newInstance(SavedStateHandle handle,
      DislikePostUseCase dislikeUseCase, UpdatePostScheduleUseCase updateScheduleUseCase,
      GetPostInsightButtonDataUseCase insightButtonDataUseCase,
      ToggleLikePostUseCase toggleLikeUseCase, SessionLogger logger) {
    return new MoviePostFragmentViewModel(handle, dislikeUseCase, updateScheduleUseCase, insightButtonDataUseCase, toggleLikeUseCase, logger);
  }
}
