/*
 * Dagger factory for UnlinkUserAuthViewModel. It keeps three providers, and each get() asks every
 * provider for a value and passes the saved state handle, the unlink use case and the current-user
 * use case to the view model constructor. The constructor and create() both only store the
 * providers. newInstance() builds the view model from values already in hand, with no providers
 * involved.
 */
package com.elrilin.lips.presentation.unlinkuserauth;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.user.UnlinkUserAuthUseCase;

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
    "rawtypes"
})
public final class UnlinkUserAuthViewModel_Factory implements Factory<UnlinkUserAuthViewModel> {
  // Supplies the saved state handle; it is read only inside get(), never when the factory is
  // built.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<UnlinkUserAuthUseCase> unlinkUserAuthUseCaseProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  public UnlinkUserAuthViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UnlinkUserAuthUseCase> unlinkUserAuthUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.unlinkUserAuthUseCaseProvider = unlinkUserAuthUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  public static UnlinkUserAuthViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UnlinkUserAuthUseCase> unlinkUserAuthUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    return new UnlinkUserAuthViewModel_Factory(savedStateHandleProvider,
        unlinkUserAuthUseCaseProvider, getMeUseCaseProvider);
  }

  @Override
  public UnlinkUserAuthViewModel get() {
    // Providers are queried in constructor order on every call, so each get() returns a new view
    // model; whether its dependencies are shared depends on how the providers themselves are
    // scoped.
    return newInstance(savedStateHandleProvider.get(), unlinkUserAuthUseCaseProvider.get(), getMeUseCaseProvider.get());
  }

  public static UnlinkUserAuthViewModel newInstance(SavedStateHandle savedStateHandle,
      UnlinkUserAuthUseCase unlinkUserAuthUseCase, GetMeUseCase getMeUseCase) {
    return new UnlinkUserAuthViewModel(savedStateHandle, unlinkUserAuthUseCase, getMeUseCase);
  }
}
