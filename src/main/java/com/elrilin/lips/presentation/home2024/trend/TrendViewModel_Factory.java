/*
 * Builds TrendViewModel instances for Dagger from seven providers: the saved-state handle, five
 * use cases, and a Boolean carrying the SmallBannerV3Enabled qualifier. create() wraps the
 * providers, and no provider is queried until get(). get() draws one value from each provider in
 * constructor order and forwards them to newInstance, which calls the TrendViewModel constructor.
 * Callers that already hold the arguments can use newInstance directly, without providers.
 */
package com.elrilin.lips.presentation.home2024.trend;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.home2024.GetHomeSectionsUseCase;
import com.elrilin.lips.domain.usecase.home2024.GetPopularPostListUseCase;
import com.elrilin.lips.domain.usecase.home2024.trend.GetTrendBannersUseCase;
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase;
import com.elrilin.lips.domain.usecase.smallbanner.GetSmallBannersV3UseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.SmallBannerV3Enabled")
@DaggerGenerated
public final class TrendViewModel_Factory implements Factory<TrendViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider;

  private Provider<GetPopularPostListUseCase> getPopularPostListUseCaseProvider;

  private Provider<GetTrendBannersUseCase> getTrendBannersUseCaseProvider;

  private Provider<GetSmallBannersV3UseCase> getSmallBannersV3UseCaseProvider;

  private Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider;

  /**
   * This binding uses the SmallBannerV3Enabled qualifier named in the class annotation, so Dagger
   * looks up the qualified Boolean, not any plain Boolean.
   */
  private Provider<Boolean> isSmallBannerV3EnabledProvider;

  private TrendViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider,
      Provider<GetPopularPostListUseCase> getPopularPostListUseCaseProvider,
      Provider<GetTrendBannersUseCase> getTrendBannersUseCaseProvider,
      Provider<GetSmallBannersV3UseCase> getSmallBannersV3UseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider,
      Provider<Boolean> isSmallBannerV3EnabledProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHomeSectionsUseCaseProvider = getHomeSectionsUseCaseProvider;
    this.getPopularPostListUseCaseProvider = getPopularPostListUseCaseProvider;
    this.getTrendBannersUseCaseProvider = getTrendBannersUseCaseProvider;
    this.getSmallBannersV3UseCaseProvider = getSmallBannersV3UseCaseProvider;
    this.toggleLikePostUseCaseProvider = toggleLikePostUseCaseProvider;
    this.isSmallBannerV3EnabledProvider = isSmallBannerV3EnabledProvider;
  }

  @Override
  public TrendViewModel get() {
    // Every call builds a new TrendViewModel from fresh provider values; a null Boolean from
    // isSmallBannerV3EnabledProvider would throw NullPointerException when unboxed for
    // newInstance.
    return newInstance(savedStateHandleProvider.get(), getHomeSectionsUseCaseProvider.get(), getPopularPostListUseCaseProvider.get(), getTrendBannersUseCaseProvider.get(), getSmallBannersV3UseCaseProvider.get(), toggleLikePostUseCaseProvider.get(), isSmallBannerV3EnabledProvider.get());
  }

  /**
   * With the constructor private, this is the only way to obtain a factory from outside the class.
   */
  public static TrendViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider,
      Provider<GetPopularPostListUseCase> getPopularPostListUseCaseProvider,
      Provider<GetTrendBannersUseCase> getTrendBannersUseCaseProvider,
      Provider<GetSmallBannersV3UseCase> getSmallBannersV3UseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider,
      Provider<Boolean> isSmallBannerV3EnabledProvider) {
    return new TrendViewModel_Factory(savedStateHandleProvider, getHomeSectionsUseCaseProvider, getPopularPostListUseCaseProvider, getTrendBannersUseCaseProvider, getSmallBannersV3UseCaseProvider, toggleLikePostUseCaseProvider, isSmallBannerV3EnabledProvider);
  }

  /**
   * Arguments pass straight through in the TrendViewModel constructor's order, with the flag
   * already unboxed to a primitive boolean.
   */
  public static TrendViewModel newInstance(SavedStateHandle savedStateHandle,
      GetHomeSectionsUseCase getHomeSectionsUseCase,
      GetPopularPostListUseCase getPopularPostListUseCase,
      GetTrendBannersUseCase getTrendBannersUseCase,
      GetSmallBannersV3UseCase getSmallBannersV3UseCase,
      ToggleLikePostUseCase toggleLikePostUseCase, boolean isSmallBannerV3Enabled) {
    return new TrendViewModel(savedStateHandle, getHomeSectionsUseCase, getPopularPostListUseCase, getTrendBannersUseCase, getSmallBannersV3UseCase, toggleLikePostUseCase, isSmallBannerV3Enabled);
  }
}
