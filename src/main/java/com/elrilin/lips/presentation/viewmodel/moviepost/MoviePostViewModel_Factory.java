/*
 * Builds MoviePostViewModel instances from nineteen providers: a SavedStateHandle, fifteen use
 * cases, two scenarios and a Boolean flag. The constructor, reached directly or through create,
 * only stores the providers. Each get call asks every provider once in constructor order and
 * passes the values to newInstance, which forwards them unchanged to the MoviePostViewModel
 * constructor. Nothing is cached, so every get returns a new view model. newInstance alone builds
 * one from objects already in hand, bypassing the providers.
 */
package com.elrilin.lips.presentation.viewmodel.moviepost;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.scenario.FullScreenVolumeScenario;
import com.elrilin.lips.domain.scenario.MovieFullScreenTutorialScenario;
import com.elrilin.lips.domain.usecase.DislikePostUseCase;
import com.elrilin.lips.domain.usecase.GetPostUseCaseLegacy;
import com.elrilin.lips.domain.usecase.GetRecommendedMoviePostListUseCase;
import com.elrilin.lips.domain.usecase.movie.GetMovieTabFirstPostUseCase;
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCase;
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCase;
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCase;
import com.elrilin.lips.domain.usecase.post.ClipPostUseCase;
import com.elrilin.lips.domain.usecase.post.GetPostShareUrlUseCase;
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostBySourceUseCase;
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase;
import com.elrilin.lips.domain.usecase.user.GetUserPinnedPostsUseCase;
import com.elrilin.lips.domain.usecase.user.PinUserPostUseCase;
import com.elrilin.lips.domain.usecase.user.UnpinUserPostUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the other factories in this package, this one names a qualifier, so one of its
 * dependencies is bound under RatingProductPatternEnabled; no scope is named, and no view model is
 * kept between get calls.
 */
@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
public final class MoviePostViewModel_Factory implements Factory<MoviePostViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get, and it feeds the
   * newInstance parameter in the same position.
   */
  private Provider<SavedStateHandle> handleProvider;

  private Provider<GetPostUseCaseLegacy> legacyUseCaseProvider;

  private Provider<GetRelatedPostsUseCase> relatedPostsUseCaseProvider;

  private Provider<GetRelatedPostBySourceUseCase> relatedPostBySourceUseCaseProvider;

  private Provider<GetRecommendedMoviePostListUseCase> recommendedPostListUseCaseProvider;

  private Provider<GetMovieTabFirstPostUseCase> firstPostUseCaseProvider;

  private Provider<DislikePostUseCase> dislikeUseCaseProvider;

  private Provider<ClipPostUseCase> clipUseCaseProvider;

  /**
   * The two scenario dependencies sit in positions nine and ten of every parameter list here,
   * between the clip use case and the pinned-posts use case.
   */
  private Provider<FullScreenVolumeScenario> fullScreenVolumeScenarioProvider;

  private Provider<MovieFullScreenTutorialScenario> fullScreenTutorialScenarioProvider;

  private Provider<GetUserPinnedPostsUseCase> pinnedPostsUseCaseProvider;

  private Provider<PinUserPostUseCase> pinUserPostUseCaseProvider;

  private Provider<UnpinUserPostUseCase> unpinUserPostUseCaseProvider;

  private Provider<GetPostShareUrlUseCase> shareUrlUseCaseProvider;

  private Provider<GetMuteUserEventUseCase> muteEventUseCaseProvider;

  private Provider<AddMuteUserUseCase> addMuteUserUseCaseProvider;

  private Provider<DeleteMuteUserUseCase> deleteMuteUserUseCaseProvider;

  /**
   * This is the last object-typed provider; its value becomes the eighteenth argument, just before
   * the flag.
   */
  private Provider<GetProductUpdateEventUseCase> productUpdateEventUseCaseProvider;

  /**
   * This is the only dependency whose target is primitive. It is boxed as Boolean here and unboxed
   * into the boolean parameter of newInstance, so a null from its get would throw
   * NullPointerException before the view model constructor runs.
   */
  private Provider<Boolean> isPatternEnabledProvider;

  /**
   * The parameter order fixes the order of the fields, of the provider calls in get and of the
   * newInstance arguments, so a get call makes nineteen provider calls with the Boolean one last.
   * A null provider is stored without a check and fails only when get reaches it.
   */
  public MoviePostViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetPostUseCaseLegacy> legacyUseCaseProvider,
      Provider<GetRelatedPostsUseCase> relatedPostsUseCaseProvider,
      Provider<GetRelatedPostBySourceUseCase> relatedPostBySourceUseCaseProvider,
      Provider<GetRecommendedMoviePostListUseCase> recommendedPostListUseCaseProvider,
      Provider<GetMovieTabFirstPostUseCase> firstPostUseCaseProvider,
      Provider<DislikePostUseCase> dislikeUseCaseProvider,
      Provider<ClipPostUseCase> clipUseCaseProvider,
      Provider<FullScreenVolumeScenario> fullScreenVolumeScenarioProvider,
      Provider<MovieFullScreenTutorialScenario> fullScreenTutorialScenarioProvider,
      Provider<GetUserPinnedPostsUseCase> pinnedPostsUseCaseProvider,
      Provider<PinUserPostUseCase> pinUserPostUseCaseProvider,
      Provider<UnpinUserPostUseCase> unpinUserPostUseCaseProvider,
      Provider<GetPostShareUrlUseCase> shareUrlUseCaseProvider,
      Provider<GetMuteUserEventUseCase> muteEventUseCaseProvider,
      Provider<AddMuteUserUseCase> addMuteUserUseCaseProvider,
      Provider<DeleteMuteUserUseCase> deleteMuteUserUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> productUpdateEventUseCaseProvider,
      Provider<Boolean> isPatternEnabledProvider) {
    // The assignments mirror the parameter list one to one; a field left unassigned would stay
    // null and make get throw NullPointerException at that provider's call.
    this.handleProvider = handleProvider;
    this.legacyUseCaseProvider = legacyUseCaseProvider;
    this.relatedPostsUseCaseProvider = relatedPostsUseCaseProvider;
    this.relatedPostBySourceUseCaseProvider = relatedPostBySourceUseCaseProvider;
    this.recommendedPostListUseCaseProvider = recommendedPostListUseCaseProvider;
    this.firstPostUseCaseProvider = firstPostUseCaseProvider;
    this.dislikeUseCaseProvider = dislikeUseCaseProvider;
    this.clipUseCaseProvider = clipUseCaseProvider;
    this.fullScreenVolumeScenarioProvider = fullScreenVolumeScenarioProvider;
    this.fullScreenTutorialScenarioProvider = fullScreenTutorialScenarioProvider;
    this.pinnedPostsUseCaseProvider = pinnedPostsUseCaseProvider;
    this.pinUserPostUseCaseProvider = pinUserPostUseCaseProvider;
    this.unpinUserPostUseCaseProvider = unpinUserPostUseCaseProvider;
    this.shareUrlUseCaseProvider = shareUrlUseCaseProvider;
    this.muteEventUseCaseProvider = muteEventUseCaseProvider;
    this.addMuteUserUseCaseProvider = addMuteUserUseCaseProvider;
    this.deleteMuteUserUseCaseProvider = deleteMuteUserUseCaseProvider;
    this.productUpdateEventUseCaseProvider = productUpdateEventUseCaseProvider;
    this.isPatternEnabledProvider = isPatternEnabledProvider;
  }

  /**
   * Static entry point equivalent to the constructor: it takes the same nineteen providers in the
   * same order and adds no checks of its own.
   */
  public static MoviePostViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetPostUseCaseLegacy> legacyUseCaseProvider,
      Provider<GetRelatedPostsUseCase> relatedPostsUseCaseProvider,
      Provider<GetRelatedPostBySourceUseCase> relatedPostBySourceUseCaseProvider,
      Provider<GetRecommendedMoviePostListUseCase> recommendedPostListUseCaseProvider,
      Provider<GetMovieTabFirstPostUseCase> firstPostUseCaseProvider,
      Provider<DislikePostUseCase> dislikeUseCaseProvider,
      Provider<ClipPostUseCase> clipUseCaseProvider,
      Provider<FullScreenVolumeScenario> fullScreenVolumeScenarioProvider,
      Provider<MovieFullScreenTutorialScenario> fullScreenTutorialScenarioProvider,
      Provider<GetUserPinnedPostsUseCase> pinnedPostsUseCaseProvider,
      Provider<PinUserPostUseCase> pinUserPostUseCaseProvider,
      Provider<UnpinUserPostUseCase> unpinUserPostUseCaseProvider,
      Provider<GetPostShareUrlUseCase> shareUrlUseCaseProvider,
      Provider<GetMuteUserEventUseCase> muteEventUseCaseProvider,
      Provider<AddMuteUserUseCase> addMuteUserUseCaseProvider,
      Provider<DeleteMuteUserUseCase> deleteMuteUserUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> productUpdateEventUseCaseProvider,
      Provider<Boolean> isPatternEnabledProvider) {
    // Arguments pass in the constructor's parameter order; with nineteen of them, that order is
    // the contract that create, the constructor, get and newInstance share.
    return new MoviePostViewModel_Factory(handleProvider, legacyUseCaseProvider,
        relatedPostsUseCaseProvider, relatedPostBySourceUseCaseProvider,
        recommendedPostListUseCaseProvider, firstPostUseCaseProvider, dislikeUseCaseProvider,
        clipUseCaseProvider, fullScreenVolumeScenarioProvider, fullScreenTutorialScenarioProvider,
        pinnedPostsUseCaseProvider, pinUserPostUseCaseProvider, unpinUserPostUseCaseProvider,
        shareUrlUseCaseProvider, muteEventUseCaseProvider, addMuteUserUseCaseProvider,
        deleteMuteUserUseCaseProvider, productUpdateEventUseCaseProvider, isPatternEnabledProvider);
  }

  /**
   * Every call constructs a fresh MoviePostViewModel, so two calls return distinct objects even
   * when the providers hand back shared dependencies.
   */
  @Override
  public MoviePostViewModel get() {
    // Arguments are resolved left to right in constructor order, so isPatternEnabledProvider is
    // queried last; a throw from any earlier provider means the later ones are never called.
    return newInstance(handleProvider.get(), legacyUseCaseProvider.get(), relatedPostsUseCaseProvider.get(), relatedPostBySourceUseCaseProvider.get(), recommendedPostListUseCaseProvider.get(), firstPostUseCaseProvider.get(), dislikeUseCaseProvider.get(), clipUseCaseProvider.get(), fullScreenVolumeScenarioProvider.get(), fullScreenTutorialScenarioProvider.get(), pinnedPostsUseCaseProvider.get(), pinUserPostUseCaseProvider.get(), unpinUserPostUseCaseProvider.get(), shareUrlUseCaseProvider.get(), muteEventUseCaseProvider.get(), addMuteUserUseCaseProvider.get(), deleteMuteUserUseCaseProvider.get(), productUpdateEventUseCaseProvider.get(), isPatternEnabledProvider.get());
  }

  /**
   * Builds the view model from values already resolved, with no provider involved;
   * isPatternEnabled is a primitive here, so no null can reach the flag through this path.
   */
  public static MoviePostViewModel newInstance(SavedStateHandle handle,
      GetPostUseCaseLegacy legacyUseCase, GetRelatedPostsUseCase relatedPostsUseCase,
      GetRelatedPostBySourceUseCase relatedPostBySourceUseCase,
      GetRecommendedMoviePostListUseCase recommendedPostListUseCase,
      GetMovieTabFirstPostUseCase firstPostUseCase, DislikePostUseCase dislikeUseCase,
      ClipPostUseCase clipUseCase, FullScreenVolumeScenario fullScreenVolumeScenario,
      MovieFullScreenTutorialScenario fullScreenTutorialScenario,
      GetUserPinnedPostsUseCase pinnedPostsUseCase, PinUserPostUseCase pinUserPostUseCase,
      UnpinUserPostUseCase unpinUserPostUseCase, GetPostShareUrlUseCase shareUrlUseCase,
      GetMuteUserEventUseCase muteEventUseCase, AddMuteUserUseCase addMuteUserUseCase,
      DeleteMuteUserUseCase deleteMuteUserUseCase,
      GetProductUpdateEventUseCase productUpdateEventUseCase, boolean isPatternEnabled) {
    // Arguments are forwarded in declaration order without checks, so nulls given for object
    // parameters pass straight through to the constructor.
    return new MoviePostViewModel(handle, legacyUseCase, relatedPostsUseCase, relatedPostBySourceUseCase, recommendedPostListUseCase, firstPostUseCase, dislikeUseCase, clipUseCase, fullScreenVolumeScenario, fullScreenTutorialScenario, pinnedPostsUseCase, pinUserPostUseCase, unpinUserPostUseCase, shareUrlUseCase, muteEventUseCase, addMuteUserUseCase, deleteMuteUserUseCase, productUpdateEventUseCase, isPatternEnabled);
  }
}
