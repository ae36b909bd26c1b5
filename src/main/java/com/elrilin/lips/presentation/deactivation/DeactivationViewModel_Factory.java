/*
 * Builds DeactivationViewModel instances for Dagger from two use case providers. The constructor
 * or create stores the providers; get resolves both and passes them to newInstance, which calls
 * the view model's constructor. Nothing is cached, so every get returns a new view model.
 */
package com.elrilin.lips.presentation.deactivation;

import com.elrilin.lips.domain.usecase.user.DeactivateUserUseCase;
import com.elrilin.lips.domain.usecase.user.GetDeactivationReasonListUseCase;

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
public final class DeactivationViewModel_Factory implements Factory<DeactivationViewModel> {
  private Provider<GetDeactivationReasonListUseCase> reasonListUseCaseProvider;

  private Provider<DeactivateUserUseCase> deactivateUserUseCaseProvider;

  public DeactivationViewModel_Factory(
      Provider<GetDeactivationReasonListUseCase> reasonListUseCaseProvider,
      Provider<DeactivateUserUseCase> deactivateUserUseCaseProvider) {
    this.reasonListUseCaseProvider = reasonListUseCaseProvider;
    this.deactivateUserUseCaseProvider = deactivateUserUseCaseProvider;
  }

  // Equivalent to calling the constructor; both providers are stored as given, without a null
  // check.
  public static DeactivationViewModel_Factory create(
      Provider<GetDeactivationReasonListUseCase> reasonListUseCaseProvider,
      Provider<DeactivateUserUseCase> deactivateUserUseCaseProvider) {
    return new DeactivationViewModel_Factory(reasonListUseCaseProvider,
        deactivateUserUseCaseProvider);
  }

  @Override
  public DeactivationViewModel get() {
    // Providers are resolved in constructor-parameter order on each call, reason list first and
    // then deactivation.
    return newInstance(reasonListUseCaseProvider.get(), deactivateUserUseCaseProvider.get());
  }

  // Lets callers that already hold both use cases build the view model without going through
  // providers.
  public static DeactivationViewModel newInstance(
      GetDeactivationReasonListUseCase reasonListUseCase,
      DeactivateUserUseCase deactivateUserUseCase) {
    return new DeactivationViewModel(reasonListUseCase, deactivateUserUseCase);
  }
}
