/*
 * Builds OnboardingBrandsViewModel for Dagger from three providers. get asks each provider for its
 * dependency and passes them to newInstance, which calls the constructor with a SavedStateHandle,
 * a GetBrandsUseCase and a GetSuggestedBrandsUseCase.
 */
package com.elrilin.lips.presentation.onboarding.brands;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.brand.GetBrandsUseCase;
import com.elrilin.lips.domain.usecase.brand.GetSuggestedBrandsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OnboardingBrandsViewModel_Factory implements Factory<OnboardingBrandsViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetBrandsUseCase> brandsUseCaseProvider;

  private Provider<GetSuggestedBrandsUseCase> suggestedBrandsUseCaseProvider;

  public OnboardingBrandsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBrandsUseCase> brandsUseCaseProvider,
      Provider<GetSuggestedBrandsUseCase> suggestedBrandsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandsUseCaseProvider = brandsUseCaseProvider;
    this.suggestedBrandsUseCaseProvider = suggestedBrandsUseCaseProvider;
  }

  @Override
  public OnboardingBrandsViewModel get() {
    // Providers are asked in constructor-argument order on every call, and newInstance always
    // constructs, so each get yields a new view model.
    return newInstance(savedStateHandleProvider.get(), brandsUseCaseProvider.get(), suggestedBrandsUseCaseProvider.get());
  }

  /**
   * Static, so code already holding all three dependencies can build the view model without a
   * factory instance.
   */
  public static OnboardingBrandsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBrandsUseCase brandsUseCase, GetSuggestedBrandsUseCase suggestedBrandsUseCase) {
    return new OnboardingBrandsViewModel(savedStateHandle, brandsUseCase, suggestedBrandsUseCase);
  }
}
