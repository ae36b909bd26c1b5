/*
 * Builds SettingViewModel instances for Dagger. It holds providers for a SavedStateHandle and for
 * the share-URL use case, resolves both on each get(), and passes them to the view model
 * constructor.
 */
package com.elrilin.lips.presentation.setting;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.user.GetUserShareUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetUserShareUrlUseCase> getUserShareUrlUseCaseProvider;

  public SettingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetUserShareUrlUseCase> getUserShareUrlUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getUserShareUrlUseCaseProvider = getUserShareUrlUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    // Both providers are queried on each call, so every view model receives whatever handle and
    // use case the providers return at that moment.
    return newInstance(handleProvider.get(), getUserShareUrlUseCaseProvider.get());
  }

  /**
   * The static form builds the view model straight from ready instances, bypassing the providers.
   */
  public static SettingViewModel newInstance(SavedStateHandle handle,
      GetUserShareUrlUseCase getUserShareUrlUseCase) {
    return new SettingViewModel(handle, getUserShareUrlUseCase);
  }
}
