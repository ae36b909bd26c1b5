/*
 * Builds UsersUseCaseViewModel for Hilt from a single GetUsersUseCase provider. get() asks the
 * provider for a value on each call and passes it to newInstance, so a new ViewModel comes back
 * every time.
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.usecase.GetUsersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersUseCaseViewModel_Factory implements Factory<UsersUseCaseViewModel> {
  private Provider<GetUsersUseCase> getUsersUseCaseProvider;

  public UsersUseCaseViewModel_Factory(Provider<GetUsersUseCase> getUsersUseCaseProvider) {
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
  }

  @Override
  public UsersUseCaseViewModel get() {
    return newInstance(getUsersUseCaseProvider.get());
  }

  /**
   * Lets callers with a use case in hand build the ViewModel without a provider.
   */
  public static UsersUseCaseViewModel newInstance(GetUsersUseCase getUsersUseCase) {
    return new UsersUseCaseViewModel(getUsersUseCase);
  }
}
