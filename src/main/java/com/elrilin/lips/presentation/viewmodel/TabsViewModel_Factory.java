/*
 * Builds TabsViewModel for Hilt from one GetTabsUseCase provider. get() resolves the provider on
 * each call and passes the result to newInstance, so each call gives a new ViewModel.
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.usecase.home.GetTabsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabsViewModel_Factory implements Factory<TabsViewModel> {
  private Provider<GetTabsUseCase> getTabsUseCaseProvider;

  public TabsViewModel_Factory(Provider<GetTabsUseCase> getTabsUseCaseProvider) {
    this.getTabsUseCaseProvider = getTabsUseCaseProvider;
  }

  @Override
  public TabsViewModel get() {
    return newInstance(getTabsUseCaseProvider.get());
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static TabsViewModel newInstance(GetTabsUseCase getTabsUseCase) {
    return new TabsViewModel(getTabsUseCase);
  }
}
