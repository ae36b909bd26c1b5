/*
 * Dagger factory that builds PopularViewModel from a SavedStateHandle and a GetTabBannerUseCase.
 * The constructor is private, so create is the only way to get a factory. get resolves both
 * providers and passes the values to newInstance, which calls the view model's constructor.
 */
package com.elrilin.lips.presentation.home2024.popular;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.home2024.GetTabBannerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopularViewModel_Factory implements Factory<PopularViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetTabBannerUseCase> getTabBannerUseCaseProvider;

  private PopularViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTabBannerUseCase> getTabBannerUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTabBannerUseCaseProvider = getTabBannerUseCaseProvider;
  }

  @Override
  public PopularViewModel get() {
    // Each get builds a new view model from fresh provider values.
    return newInstance(savedStateHandleProvider.get(), getTabBannerUseCaseProvider.get());
  }

  public static PopularViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTabBannerUseCase> getTabBannerUseCaseProvider) {
    return new PopularViewModel_Factory(savedStateHandleProvider, getTabBannerUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order: the handle first, then the banner use case.
   */
  public static PopularViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTabBannerUseCase getTabBannerUseCase) {
    return new PopularViewModel(savedStateHandle, getTabBannerUseCase);
  }
}
