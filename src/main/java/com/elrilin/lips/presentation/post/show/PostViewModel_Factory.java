/*
 * Dagger factory that assembles PostViewModel from 23 dependencies held as providers. The
 * constructor only stores the providers. get resolves each one once per call, in declaration
 * order, and hands the results to newInstance, which calls the PostViewModel constructor in that
 * same order. The boolean dependency carries the RatingProductPatternEnabled qualifier, as
 * recorded in QualifierMetadata, so it is taken from that qualified binding rather than from an
 * unqualified Boolean.
 */
package com.elrilin.lips.presentation.post.show;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.DislikePostUseCase;
import com.elrilin.lips.domain.usecase.GetPostRankingPrizesUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.GetProductFolderCountUpdateUseCase;
import com.elrilin.lips.domain.usecase.mute.AddMuteUserUseCase;
import com.elrilin.lips.domain.usecase.mute.DeleteMuteUserUseCase;
import com.elrilin.lips.domain.usecase.mute.GetMuteUserEventUseCase;
import com.elrilin.lips.domain.usecase.post.BookmarkPostUseCase;
import com.elrilin.lips.domain.usecase.post.GetPostInsightButtonDataUseCase;
import com.elrilin.lips.domain.usecase.post.GetPostShareUrlUseCase;
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase;
import com.elrilin.lips.domain.usecase.post.comment.GetPostWithCacheUseCase;
import com.elrilin.lips.domain.usecase.post.comment.ObservePostUseCase;
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostBySourceUseCase;
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase;
import com.elrilin.lips.domain.usecase.user.DeletePostUseCase;
import com.elrilin.lips.domain.usecase.user.GetUserPinnedPostsUseCase;
import com.elrilin.lips.domain.usecase.user.PinUserPostUseCase;
import com.elrilin.lips.domain.usecase.user.UnpinUserPostUseCase;
import com.elrilin.lips.presentation.common.analytics.FacebookAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  /**
   * Resolved only inside get, like every provider here. Its result becomes the view model's first
   * constructor argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Read on each get, so every new view model receives whatever handle the provider gives at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider and the use-case providers after it are kept unresolved, so building the factory
   * creates none of those use cases.
   */
  private final Provider<GetPostWithCacheUseCase> getPostWithCacheUseCaseProvider;

  private final Provider<ObservePostUseCase> observePostUseCaseProvider;

  private final Provider<GetRelatedPostBySourceUseCase> getRelatedPostBySourceUseCaseProvider;

  private final Provider<FacebookAnalyticsUseCase> facebookAnalyticsUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<GetProductFolderCountUpdateUseCase> getProductFolderCountUpdateUseCaseProvider;

  private final Provider<GetPostShareUrlUseCase> getPostShareUrlUseCaseProvider;

  private final Provider<DislikePostUseCase> dislikePostUseCaseProvider;

  private final Provider<GetUserPinnedPostsUseCase> getUserPinnedPostsUseCaseProvider;

  private final Provider<PinUserPostUseCase> pinUserPostUseCaseProvider;

  private final Provider<UnpinUserPostUseCase> unpinUserPostUseCaseProvider;

  private final Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider;

  private final Provider<BookmarkPostUseCase> bookmarkPostUseCaseProvider;

  private final Provider<GetPostInsightButtonDataUseCase> getPostInsightButtonDataUseCaseProvider;

  private final Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider;

  private final Provider<GetMuteUserEventUseCase> getMuteUserEventUseCaseProvider;

  private final Provider<AddMuteUserUseCase> addMuteUserUseCaseProvider;

  private final Provider<DeleteMuteUserUseCase> deleteMuteUserUseCaseProvider;

  private final Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider;

  /**
   * The qualified flag provider. Its Boolean is unboxed when passed to newInstance, so a null from
   * the provider would throw NullPointerException at that point.
   */
  private final Provider<Boolean> isPatternEnabledProvider;

  /**
   * Last in declaration order, which matches its last position in both get and the PostViewModel
   * constructor call.
   */
  private final Provider<GetPostRankingPrizesUseCase> getPostRankingPrizesUseCaseProvider;

  /**
   * Parameter order here, in get and in newInstance mirrors the PostViewModel constructor. Each
   * parameter has a distinct type, so a misplaced argument fails to compile instead of binding
   * silently.
   */
  public PostViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPostWithCacheUseCase> getPostWithCacheUseCaseProvider,
      Provider<ObservePostUseCase> observePostUseCaseProvider,
      Provider<GetRelatedPostBySourceUseCase> getRelatedPostBySourceUseCaseProvider,
      Provider<FacebookAnalyticsUseCase> facebookAnalyticsUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<GetProductFolderCountUpdateUseCase> getProductFolderCountUpdateUseCaseProvider,
      Provider<GetPostShareUrlUseCase> getPostShareUrlUseCaseProvider,
      Provider<DislikePostUseCase> dislikePostUseCaseProvider,
      Provider<GetUserPinnedPostsUseCase> getUserPinnedPostsUseCaseProvider,
      Provider<PinUserPostUseCase> pinUserPostUseCaseProvider,
      Provider<UnpinUserPostUseCase> unpinUserPostUseCaseProvider,
      Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider,
      Provider<BookmarkPostUseCase> bookmarkPostUseCaseProvider,
      Provider<GetPostInsightButtonDataUseCase> getPostInsightButtonDataUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider,
      Provider<GetMuteUserEventUseCase> getMuteUserEventUseCaseProvider,
      Provider<AddMuteUserUseCase> addMuteUserUseCaseProvider,
      Provider<DeleteMuteUserUseCase> deleteMuteUserUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider,
      Provider<Boolean> isPatternEnabledProvider,
      Provider<GetPostRankingPrizesUseCase> getPostRankingPrizesUseCaseProvider) {
    // Assignment only. No provider is asked for a value here, so failures in resolving a
    // dependency surface later, inside get.
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPostWithCacheUseCaseProvider = getPostWithCacheUseCaseProvider;
    this.observePostUseCaseProvider = observePostUseCaseProvider;
    this.getRelatedPostBySourceUseCaseProvider = getRelatedPostBySourceUseCaseProvider;
    this.facebookAnalyticsUseCaseProvider = facebookAnalyticsUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.getProductFolderCountUpdateUseCaseProvider = getProductFolderCountUpdateUseCaseProvider;
    this.getPostShareUrlUseCaseProvider = getPostShareUrlUseCaseProvider;
    this.dislikePostUseCaseProvider = dislikePostUseCaseProvider;
    this.getUserPinnedPostsUseCaseProvider = getUserPinnedPostsUseCaseProvider;
    this.pinUserPostUseCaseProvider = pinUserPostUseCaseProvider;
    this.unpinUserPostUseCaseProvider = unpinUserPostUseCaseProvider;
    this.bookmarkProductUseCaseProvider = bookmarkProductUseCaseProvider;
    this.bookmarkPostUseCaseProvider = bookmarkPostUseCaseProvider;
    this.getPostInsightButtonDataUseCaseProvider = getPostInsightButtonDataUseCaseProvider;
    this.toggleLikePostUseCaseProvider = toggleLikePostUseCaseProvider;
    this.getMuteUserEventUseCaseProvider = getMuteUserEventUseCaseProvider;
    this.addMuteUserUseCaseProvider = addMuteUserUseCaseProvider;
    this.deleteMuteUserUseCaseProvider = deleteMuteUserUseCaseProvider;
    this.getProductUpdateEventUseCaseProvider = getProductUpdateEventUseCaseProvider;
    this.isPatternEnabledProvider = isPatternEnabledProvider;
    this.getPostRankingPrizesUseCaseProvider = getPostRankingPrizesUseCaseProvider;
  }

  @Override
  public PostViewModel get() {
    // Each call asks every provider exactly once, left to right, and builds a fresh PostViewModel.
    // For example, two calls make 46 provider lookups and yield two separate view models; whether
    // their dependencies are shared depends on how each provider is bound.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getPostWithCacheUseCaseProvider.get(), observePostUseCaseProvider.get(), getRelatedPostBySourceUseCaseProvider.get(), facebookAnalyticsUseCaseProvider.get(), deletePostUseCaseProvider.get(), getProductFolderCountUpdateUseCaseProvider.get(), getPostShareUrlUseCaseProvider.get(), dislikePostUseCaseProvider.get(), getUserPinnedPostsUseCaseProvider.get(), pinUserPostUseCaseProvider.get(), unpinUserPostUseCaseProvider.get(), bookmarkProductUseCaseProvider.get(), bookmarkPostUseCaseProvider.get(), getPostInsightButtonDataUseCaseProvider.get(), toggleLikePostUseCaseProvider.get(), getMuteUserEventUseCaseProvider.get(), addMuteUserUseCaseProvider.get(), deleteMuteUserUseCaseProvider.get(), getProductUpdateEventUseCaseProvider.get(), isPatternEnabledProvider.get(), getPostRankingPrizesUseCaseProvider.get());
  }

  /**
   * Builds the view model directly from ready-made instances. isPatternEnabled is a primitive here, so a
   * caller cannot pass null.
   */
  public static PostViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, GetPostWithCacheUseCase getPostWithCacheUseCase,
      ObservePostUseCase observePostUseCase,
      GetRelatedPostBySourceUseCase getRelatedPostBySourceUseCase,
      FacebookAnalyticsUseCase facebookAnalyticsUseCase, DeletePostUseCase deletePostUseCase,
      GetProductFolderCountUpdateUseCase getProductFolderCountUpdateUseCase,
      GetPostShareUrlUseCase getPostShareUrlUseCase, DislikePostUseCase dislikePostUseCase,
      GetUserPinnedPostsUseCase getUserPinnedPostsUseCase, PinUserPostUseCase pinUserPostUseCase,
      UnpinUserPostUseCase unpinUserPostUseCase, BookmarkProductUseCase bookmarkProductUseCase,
      BookmarkPostUseCase bookmarkPostUseCase,
      GetPostInsightButtonDataUseCase getPostInsightButtonDataUseCase,
      ToggleLikePostUseCase toggleLikePostUseCase,
      GetMuteUserEventUseCase getMuteUserEventUseCase, AddMuteUserUseCase addMuteUserUseCase,
      DeleteMuteUserUseCase deleteMuteUserUseCase,
      GetProductUpdateEventUseCase getProductUpdateEventUseCase, boolean isPatternEnabled,
      GetPostRankingPrizesUseCase getPostRankingPrizesUseCase) {
    // Passes every argument straight through in the same order, with no checks. Any null reference
    // argument reaches the constructor unchanged.
    return new PostViewModel(application, savedStateHandle, getPostWithCacheUseCase, observePostUseCase, getRelatedPostBySourceUseCase, facebookAnalyticsUseCase, deletePostUseCase, getProductFolderCountUpdateUseCase, getPostShareUrlUseCase, dislikePostUseCase, getUserPinnedPostsUseCase, pinUserPostUseCase, unpinUserPostUseCase, bookmarkProductUseCase, bookmarkPostUseCase, getPostInsightButtonDataUseCase, toggleLikePostUseCase, getMuteUserEventUseCase, addMuteUserUseCase, deleteMuteUserUseCase, getProductUpdateEventUseCase, isPatternEnabled, getPostRankingPrizesUseCase);
  }
}
