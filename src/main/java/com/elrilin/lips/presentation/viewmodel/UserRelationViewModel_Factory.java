/*
 * Builds UserRelationViewModel for Hilt from three toggle use-case providers and a
 * UserRelationEventPublisher provider. The constructor only keeps the providers. Each get() call
 * resolves all four and forwards them to newInstance, so every call returns a new ViewModel, and
 * the publisher's binding alone decides whether ViewModels share one publisher.
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.event.UserRelationEventPublisher;
import com.elrilin.lips.domain.usecase.user.ToggleBlockUserUseCase;
import com.elrilin.lips.domain.usecase.user.ToggleFollowUserUseCase;
import com.elrilin.lips.domain.usecase.user.ToggleWatchUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRelationViewModel_Factory implements Factory<UserRelationViewModel> {
  /**
   * Providers are kept so that resolution waits until get() is called.
   */
  private Provider<ToggleFollowUserUseCase> toggleFollowUserUseCaseProvider;

  private Provider<ToggleBlockUserUseCase> toggleBlockUserUseCaseProvider;

  private Provider<ToggleWatchUserUseCase> toggleWatchUserUseCaseProvider;

  private Provider<UserRelationEventPublisher> userRelationEventPublisherProvider;

  public UserRelationViewModel_Factory(
      Provider<ToggleFollowUserUseCase> toggleFollowUserUseCaseProvider,
      Provider<ToggleBlockUserUseCase> toggleBlockUserUseCaseProvider,
      Provider<ToggleWatchUserUseCase> toggleWatchUserUseCaseProvider,
      Provider<UserRelationEventPublisher> userRelationEventPublisherProvider) {
    this.toggleFollowUserUseCaseProvider = toggleFollowUserUseCaseProvider;
    this.toggleBlockUserUseCaseProvider = toggleBlockUserUseCaseProvider;
    this.toggleWatchUserUseCaseProvider = toggleWatchUserUseCaseProvider;
    this.userRelationEventPublisherProvider = userRelationEventPublisherProvider;
  }

  @Override
  public UserRelationViewModel get() {
    // The arguments follow the constructor's parameter order. A null provider passed to the
    // constructor throws NullPointerException here, at first use.
    return newInstance(toggleFollowUserUseCaseProvider.get(), toggleBlockUserUseCaseProvider.get(), toggleWatchUserUseCaseProvider.get(), userRelationEventPublisherProvider.get());
  }

  /**
   * Builds the ViewModel straight from ready dependencies, bypassing providers.
   */
  public static UserRelationViewModel newInstance(ToggleFollowUserUseCase toggleFollowUserUseCase,
      ToggleBlockUserUseCase toggleBlockUserUseCase,
      ToggleWatchUserUseCase toggleWatchUserUseCase,
      UserRelationEventPublisher userRelationEventPublisher) {
    return new UserRelationViewModel(toggleFollowUserUseCase, toggleBlockUserUseCase, toggleWatchUserUseCase, userRelationEventPublisher);
  }
}
