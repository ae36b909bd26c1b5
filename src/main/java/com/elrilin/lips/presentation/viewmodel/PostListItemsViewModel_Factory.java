/*
 * Builds PostListItemsViewModel for Dagger from eleven providers: a SavedStateHandle and ten use
 * cases covering post lists, home carousel and sections, diagnosis results and layout, point
 * missions, product bookmarks and update events, and post likes. The constructor and create() only
 * store the providers. get() resolves them and passes the values to newInstance, which calls the
 * view-model constructor. Adding or removing a dependency means editing the fields, both
 * provider-taking signatures, get() and newInstance together, in one order.
 */
package com.elrilin.lips.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.GetHomeCarouselItemsUseCase;
import com.elrilin.lips.domain.usecase.GetPostListItemUseCase;
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase;
import com.elrilin.lips.domain.usecase.home.GetHomeSectionsUseCase;
import com.elrilin.lips.domain.usecase.home.GetPointMissionsUseCase;
import com.elrilin.lips.domain.usecase.home.HideHomeDiagnosisLayoutUseCase;
import com.elrilin.lips.domain.usecase.home.IsHomeDiagnosisLayoutHiddenUseCase;
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase;
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier list means no dependency here is requested under a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PostListItemsViewModel_Factory implements Factory<PostListItemsViewModel> {
  /**
   * SavedStateHandle has to be bindable in whichever component calls get(). The BindsModule in
   * PostListItemsViewModel_HiltModules places the view model in ViewModelComponent, where Hilt
   * supplies the handle.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetPostListItemUseCase> getPostListItemUseCaseProvider;

  private Provider<GetHomeCarouselItemsUseCase> getHomeCarouselItemsUseCaseProvider;

  /**
   * Same GetDiagnosisResultUseCase type as in MainViewModel_Factory, both from the home package.
   * Each factory holds its own provider for it.
   */
  private Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider;

  private Provider<GetPointMissionsUseCase> getPointMissionsUseCaseProvider;

  private Provider<IsHomeDiagnosisLayoutHiddenUseCase> isHomeDiagnosisLayoutHiddenUseCaseProvider;

  private Provider<HideHomeDiagnosisLayoutUseCase> hideHomeDiagnosisLayoutUseCaseProvider;

  /**
   * Bookmarking and product update events are separate providers, so each use case is obtained
   * independently.
   */
  private Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider;

  private Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider;

  /**
   * Same ToggleLikePostUseCase type as PostsBaseViewModel_Factory uses.
   */
  private Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider;

  /**
   * Imported from the home package. MainViewModel_Factory uses the GetHomeSectionsUseCase from
   * home2024, a distinct type despite the shared simple name.
   */
  private Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider;

  /**
   * Stores the providers without calling any, so nothing is created until get(). Null providers
   * are not checked here.
   */
  public PostListItemsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPostListItemUseCase> getPostListItemUseCaseProvider,
      Provider<GetHomeCarouselItemsUseCase> getHomeCarouselItemsUseCaseProvider,
      Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider,
      Provider<GetPointMissionsUseCase> getPointMissionsUseCaseProvider,
      Provider<IsHomeDiagnosisLayoutHiddenUseCase> isHomeDiagnosisLayoutHiddenUseCaseProvider,
      Provider<HideHomeDiagnosisLayoutUseCase> hideHomeDiagnosisLayoutUseCaseProvider,
      Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider,
      Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPostListItemUseCaseProvider = getPostListItemUseCaseProvider;
    this.getHomeCarouselItemsUseCaseProvider = getHomeCarouselItemsUseCaseProvider;
    this.getDiagnosisResultUseCaseProvider = getDiagnosisResultUseCaseProvider;
    this.getPointMissionsUseCaseProvider = getPointMissionsUseCaseProvider;
    this.isHomeDiagnosisLayoutHiddenUseCaseProvider = isHomeDiagnosisLayoutHiddenUseCaseProvider;
    this.hideHomeDiagnosisLayoutUseCaseProvider = hideHomeDiagnosisLayoutUseCaseProvider;
    this.bookmarkProductUseCaseProvider = bookmarkProductUseCaseProvider;
    this.getProductUpdateEventUseCaseProvider = getProductUpdateEventUseCaseProvider;
    this.toggleLikePostUseCaseProvider = toggleLikePostUseCaseProvider;
    this.getHomeSectionsUseCaseProvider = getHomeSectionsUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor, with the same eleven providers in the same order.
   */
  public static PostListItemsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPostListItemUseCase> getPostListItemUseCaseProvider,
      Provider<GetHomeCarouselItemsUseCase> getHomeCarouselItemsUseCaseProvider,
      Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider,
      Provider<GetPointMissionsUseCase> getPointMissionsUseCaseProvider,
      Provider<IsHomeDiagnosisLayoutHiddenUseCase> isHomeDiagnosisLayoutHiddenUseCaseProvider,
      Provider<HideHomeDiagnosisLayoutUseCase> hideHomeDiagnosisLayoutUseCaseProvider,
      Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider,
      Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider) {
    return new PostListItemsViewModel_Factory(savedStateHandleProvider,
        getPostListItemUseCaseProvider, getHomeCarouselItemsUseCaseProvider,
        getDiagnosisResultUseCaseProvider, getPointMissionsUseCaseProvider,
        isHomeDiagnosisLayoutHiddenUseCaseProvider, hideHomeDiagnosisLayoutUseCaseProvider,
        bookmarkProductUseCaseProvider, getProductUpdateEventUseCaseProvider,
        toggleLikePostUseCaseProvider, getHomeSectionsUseCaseProvider);
  }

  @Override
  public PostListItemsViewModel get() {
    // All eleven providers are resolved on each call, SavedStateHandle included. The argument order
    // must match the constructor, and the two diagnosis-layout use cases must not be swapped since
    // their types differ only by name.
    return newInstance(savedStateHandleProvider.get(), getPostListItemUseCaseProvider.get(), getHomeCarouselItemsUseCaseProvider.get(), getDiagnosisResultUseCaseProvider.get(), getPointMissionsUseCaseProvider.get(), isHomeDiagnosisLayoutHiddenUseCaseProvider.get(), hideHomeDiagnosisLayoutUseCaseProvider.get(), bookmarkProductUseCaseProvider.get(), getProductUpdateEventUseCaseProvider.get(), toggleLikePostUseCaseProvider.get(), getHomeSectionsUseCaseProvider.get());
  }

  /**
   * Lets code that already holds every dependency build the view model without providers. It
   * performs no checks, so null arguments reach the constructor unchanged.
   */
  public static PostListItemsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPostListItemUseCase getPostListItemUseCase,
      GetHomeCarouselItemsUseCase getHomeCarouselItemsUseCase,
      GetDiagnosisResultUseCase getDiagnosisResultUseCase,
      GetPointMissionsUseCase getPointMissionsUseCase,
      IsHomeDiagnosisLayoutHiddenUseCase isHomeDiagnosisLayoutHiddenUseCase,
      HideHomeDiagnosisLayoutUseCase hideHomeDiagnosisLayoutUseCase,
      BookmarkProductUseCase bookmarkProductUseCase,
      GetProductUpdateEventUseCase getProductUpdateEventUseCase,
      ToggleLikePostUseCase toggleLikePostUseCase,
      GetHomeSectionsUseCase getHomeSectionsUseCase) {
    return new PostListItemsViewModel(savedStateHandle, getPostListItemUseCase, getHomeCarouselItemsUseCase, getDiagnosisResultUseCase, getPointMissionsUseCase, isHomeDiagnosisLayoutHiddenUseCase, hideHomeDiagnosisLayoutUseCase, bookmarkProductUseCase, getProductUpdateEventUseCase, toggleLikePostUseCase, getHomeSectionsUseCase);
  }
}
