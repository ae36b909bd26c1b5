/*
 * Builds LoginViewModel instances for Dagger. The constructor and create() only store three
 * providers, for login, current-user lookup and user creation. get() resolves them and passes the
 * results to newInstance, which calls the LoginViewModel constructor.
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.usecase.LoginUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.user.CreateUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  private Provider<CreateUserUseCase> createUserUseCaseProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.createUserUseCaseProvider = createUserUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor. It stores the providers without resolving any, so
   * nothing is fetched until get() runs.
   */
  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, getMeUseCaseProvider,
        createUserUseCaseProvider);
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves all three providers and builds a new LoginViewModel. Arguments keep the
    // constructor's order: login, then current user, then user creation.
    return newInstance(loginUseCaseProvider.get(), getMeUseCaseProvider.get(), createUserUseCaseProvider.get());
  }

  public static LoginViewModel newInstance(LoginUseCase loginUseCase, GetMeUseCase getMeUseCase,
      CreateUserUseCase createUserUseCase) {
    return new LoginViewModel(loginUseCase, getMeUseCase, createUserUseCase);
  }
}
