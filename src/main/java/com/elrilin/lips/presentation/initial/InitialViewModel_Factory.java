/*
 * Builds InitialViewModel instances from providers of the Application and two use cases. create()
 * wraps the providers. get() takes one value from each and passes them to newInstance, which calls
 * the constructor, so every get() yields a new ViewModel.
 */
package com.elrilin.lips.presentation.initial;

import android.app.Application;

import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.user.CreateUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<CreateUserUseCase> createUserUseCaseProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  public InitialViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.createUserUseCaseProvider = createUserUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  public static InitialViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CreateUserUseCase> createUserUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    return new InitialViewModel_Factory(applicationProvider, createUserUseCaseProvider, getMeUseCaseProvider);
  }

  @Override
  public InitialViewModel get() {
    // Providers are read in the constructor's parameter order: application, create-user use case,
    // then get-me use case.
    return newInstance(applicationProvider.get(), createUserUseCaseProvider.get(), getMeUseCaseProvider.get());
  }

  public static InitialViewModel newInstance(Application application,
      CreateUserUseCase createUserUseCase, GetMeUseCase getMeUseCase) {
    return new InitialViewModel(application, createUserUseCase, getMeUseCase);
  }
}
