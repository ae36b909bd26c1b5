/*
 * Supplies BannersAndPostsViewModel objects to Dagger from nine providers: a SavedStateHandle, a
 * search-condition check, six post use cases and a post-like toggle. The constructor, also reached
 * through create(), only stores the providers, so nothing is resolved until get(). Each get()
 * calls every provider once, in field order, and hands the results to newInstance(), which
 * forwards them by position to the view model constructor. The parameter lists of the constructor,
 * create(), get() and newInstance() must therefore stay in the same order as that view model
 * constructor.
 */
package com.elrilin.lips.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase;
import com.elrilin.lips.domain.usecase.posts.GetPostsUseCase;
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase;
import com.elrilin.lips.domain.usecase.posts.GetRecommendedPostsByBrandUseCase;
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCase;
import com.elrilin.lips.domain.usecase.posts.GetTagPostsUseCase;
import com.elrilin.lips.domain.usecase.posts.GetUserBrowsingHistoryUseCase;
import com.elrilin.lips.domain.usecase.search.CanSaveSearchConditionsUseCase;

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
    "KotlinInternalInJava"
})
public final class BannersAndPostsViewModel_Factory implements Factory<BannersAndPostsViewModel> {
  // Resolved on each get() call, so every view model receives the handle the provider returns when
  // it is built, not one captured when the factory was made.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  // This is the only dependency from the search package; the remaining seven use cases come from
  // the post and posts packages.
  private Provider<CanSaveSearchConditionsUseCase> canSaveSearchConditionsUseCaseProvider;

  private Provider<GetPostsUseCase> getPostsUseCaseProvider;

  private Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider;

  private Provider<GetRecommendedPostsByBrandUseCase> getRecommendedPostsByBrandUseCaseProvider;

  private Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider;

  private Provider<GetTagPostsUseCase> getTagPostsUseCaseProvider;

  private Provider<GetUserBrowsingHistoryUseCase> getUserBrowsingHistoryUseCaseProvider;

  private Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider;

  // Keeps references only; a null provider is accepted here and shows up only when get()
  // dereferences it.
  public BannersAndPostsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CanSaveSearchConditionsUseCase> canSaveSearchConditionsUseCaseProvider,
      Provider<GetPostsUseCase> getPostsUseCaseProvider,
      Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider,
      Provider<GetRecommendedPostsByBrandUseCase> getRecommendedPostsByBrandUseCaseProvider,
      Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider,
      Provider<GetTagPostsUseCase> getTagPostsUseCaseProvider,
      Provider<GetUserBrowsingHistoryUseCase> getUserBrowsingHistoryUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.canSaveSearchConditionsUseCaseProvider = canSaveSearchConditionsUseCaseProvider;
    this.getPostsUseCaseProvider = getPostsUseCaseProvider;
    this.getPostsWithTypeUseCaseProvider = getPostsWithTypeUseCaseProvider;
    this.getRecommendedPostsByBrandUseCaseProvider = getRecommendedPostsByBrandUseCaseProvider;
    this.getRelatedPostsUseCaseProvider = getRelatedPostsUseCaseProvider;
    this.getTagPostsUseCaseProvider = getTagPostsUseCaseProvider;
    this.getUserBrowsingHistoryUseCaseProvider = getUserBrowsingHistoryUseCaseProvider;
    this.toggleLikePostUseCaseProvider = toggleLikePostUseCaseProvider;
  }

  // Gives the same result as the constructor, with no caching: every call returns a separate
  // factory holding the given providers.
  public static BannersAndPostsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CanSaveSearchConditionsUseCase> canSaveSearchConditionsUseCaseProvider,
      Provider<GetPostsUseCase> getPostsUseCaseProvider,
      Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider,
      Provider<GetRecommendedPostsByBrandUseCase> getRecommendedPostsByBrandUseCaseProvider,
      Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider,
      Provider<GetTagPostsUseCase> getTagPostsUseCaseProvider,
      Provider<GetUserBrowsingHistoryUseCase> getUserBrowsingHistoryUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider) {
    return new BannersAndPostsViewModel_Factory(savedStateHandleProvider,
        canSaveSearchConditionsUseCaseProvider, getPostsUseCaseProvider,
        getPostsWithTypeUseCaseProvider, getRecommendedPostsByBrandUseCaseProvider,
        getRelatedPostsUseCaseProvider, getTagPostsUseCaseProvider,
        getUserBrowsingHistoryUseCaseProvider, toggleLikePostUseCaseProvider);
  }

  @Override
  public BannersAndPostsViewModel get() {
    // Builds a new BannersAndPostsViewModel on each call. Whether the use cases inside are shared
    // with other view models depends on how each provider is bound, not on this factory. Providers
    // are called left to right, so one that throws stops the later ones from running.
    return newInstance(savedStateHandleProvider.get(), canSaveSearchConditionsUseCaseProvider.get(), getPostsUseCaseProvider.get(), getPostsWithTypeUseCaseProvider.get(), getRecommendedPostsByBrandUseCaseProvider.get(), getRelatedPostsUseCaseProvider.get(), getTagPostsUseCaseProvider.get(), getUserBrowsingHistoryUseCaseProvider.get(), toggleLikePostUseCaseProvider.get());
  }

  // Creates the view model from dependencies that are already resolved, with no providers
  // involved. get() goes through here, so this is the single place that calls the constructor.
  public static BannersAndPostsViewModel newInstance(SavedStateHandle savedStateHandle,
      CanSaveSearchConditionsUseCase canSaveSearchConditionsUseCase,
      GetPostsUseCase getPostsUseCase,
      GetPostsWithTypeUseCase getPostsWithTypeUseCase,
      GetRecommendedPostsByBrandUseCase getRecommendedPostsByBrandUseCase,
      GetRelatedPostsUseCase getRelatedPostsUseCase, GetTagPostsUseCase getTagPostsUseCase,
      GetUserBrowsingHistoryUseCase getUserBrowsingHistoryUseCase,
      ToggleLikePostUseCase toggleLikePostUseCase) {
    // Argument order must match BannersAndPostsViewModel's constructor exactly.
    return new BannersAndPostsViewModel(savedStateHandle, canSaveSearchConditionsUseCase, getPostsUseCase, getPostsWithTypeUseCase, getRecommendedPostsByBrandUseCase, getRelatedPostsUseCase, getTagPostsUseCase, getUserBrowsingHistoryUseCase, toggleLikePostUseCase);
  }
}
