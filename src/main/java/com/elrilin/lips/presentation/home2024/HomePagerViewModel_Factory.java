/*
 * Dagger factory that builds HomePagerViewModel from a SavedStateHandle and two use cases. create
 * and the constructor only store the three providers. get pulls one value from each provider and
 * passes the values to newInstance, which calls the view model's constructor directly. newInstance
 * lets a caller that already holds the dependencies skip the providers.
 */
package com.elrilin.lips.presentation.home2024;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.home.GetTabsUseCase;
import com.elrilin.lips.domain.usecase.home.MarkTabAsReadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePagerViewModel_Factory implements Factory<HomePagerViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetTabsUseCase> getTabsUseCaseProvider;

  private Provider<MarkTabAsReadUseCase> markTabAsReadUseCaseProvider;

  public HomePagerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTabsUseCase> getTabsUseCaseProvider,
      Provider<MarkTabAsReadUseCase> markTabAsReadUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTabsUseCaseProvider = getTabsUseCaseProvider;
    this.markTabAsReadUseCaseProvider = markTabAsReadUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor; it resolves nothing until get is called.
   */
  public static HomePagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTabsUseCase> getTabsUseCaseProvider,
      Provider<MarkTabAsReadUseCase> markTabAsReadUseCaseProvider) {
    return new HomePagerViewModel_Factory(savedStateHandleProvider, getTabsUseCaseProvider, markTabAsReadUseCaseProvider);
  }

  @Override
  public HomePagerViewModel get() {
    // A new HomePagerViewModel is built on every get, because the factory keeps no instance of its
    // own.
    return newInstance(savedStateHandleProvider.get(), getTabsUseCaseProvider.get(), markTabAsReadUseCaseProvider.get());
  }

  /**
   * Arguments reach the constructor in this order: the handle, the tabs use case, then the
   * mark-as-read use case.
   */
  public static HomePagerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTabsUseCase getTabsUseCase, MarkTabAsReadUseCase markTabAsReadUseCase) {
    return new HomePagerViewModel(savedStateHandle, getTabsUseCase, markTabAsReadUseCase);
  }
}
