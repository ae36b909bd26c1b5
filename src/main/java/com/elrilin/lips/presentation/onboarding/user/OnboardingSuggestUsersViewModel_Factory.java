/*
 * Builds OnboardingSuggestUsersViewModel from three providers: a SavedStateHandle and two user use
 * cases. create and the constructor only store the providers. Each get() call pulls a value from
 * every provider and passes them to newInstance, which calls the view model constructor in the
 * same order.
 */
package com.elrilin.lips.presentation.onboarding.user;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.user.GetSuggestedUserUseCase;
import com.elrilin.lips.domain.usecase.user.GetUserPostsMediaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OnboardingSuggestUsersViewModel_Factory implements Factory<OnboardingSuggestUsersViewModel> {
  /**
   * Providers are read only in get(), so whether each yields a shared or a new object is decided
   * by whoever built them.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetSuggestedUserUseCase> suggestedUserUseCaseProvider;

  private Provider<GetUserPostsMediaUseCase> userPostsMediaUseCaseProvider;

  public OnboardingSuggestUsersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSuggestedUserUseCase> suggestedUserUseCaseProvider,
      Provider<GetUserPostsMediaUseCase> userPostsMediaUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.suggestedUserUseCaseProvider = suggestedUserUseCaseProvider;
    this.userPostsMediaUseCaseProvider = userPostsMediaUseCaseProvider;
  }

  @Override
  public OnboardingSuggestUsersViewModel get() {
    // Each call creates a new view model and asks all three providers again; nothing is cached in
    // the factory.
    return newInstance(savedStateHandleProvider.get(), suggestedUserUseCaseProvider.get(), userPostsMediaUseCaseProvider.get());
  }

  public static OnboardingSuggestUsersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSuggestedUserUseCase> suggestedUserUseCaseProvider,
      Provider<GetUserPostsMediaUseCase> userPostsMediaUseCaseProvider) {
    return new OnboardingSuggestUsersViewModel_Factory(savedStateHandleProvider, suggestedUserUseCaseProvider, userPostsMediaUseCaseProvider);
  }

  /**
   * Needs no factory instance, so a caller that already holds the three dependencies can build the
   * view model directly.
   */
  public static OnboardingSuggestUsersViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSuggestedUserUseCase suggestedUserUseCase,
      GetUserPostsMediaUseCase userPostsMediaUseCase) {
    return new OnboardingSuggestUsersViewModel(savedStateHandle, suggestedUserUseCase, userPostsMediaUseCase);
  }
}
