/*
 * Builds RegistrationViewModel for Dagger from a single RegisterUseCase provider, which is stored
 * at construction and resolved only in get().
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.usecase.RegisterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private Provider<RegisterUseCase> registerUseCaseProvider;

  public RegistrationViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegisterUseCase> registerUseCaseProvider) {
    return new RegistrationViewModel_Factory(registerUseCaseProvider);
  }

  @Override
  public RegistrationViewModel get() {
    // Each call resolves the provider again and passes the result through newInstance, so a new
    // view model is built every time.
    return newInstance(registerUseCaseProvider.get());
  }

  public static RegistrationViewModel newInstance(RegisterUseCase registerUseCase) {
    return new RegistrationViewModel(registerUseCase);
  }
}
