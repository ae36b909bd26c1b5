/*
 * Builds OnboardingAffinityCategoryViewModel for Dagger from two providers. get asks each provider
 * for a value and hands both to newInstance, which calls the constructor; create is a static way
 * to build the factory itself from the same two providers.
 */
package com.elrilin.lips.presentation.onboarding.affinity_category;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.affinity_category.GetAffinityCategoriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OnboardingAffinityCategoryViewModel_Factory implements Factory<OnboardingAffinityCategoryViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetAffinityCategoriesUseCase> useCaseProvider;

  public OnboardingAffinityCategoryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAffinityCategoriesUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OnboardingAffinityCategoryViewModel get() {
    // Providers are asked on every call and newInstance always constructs anew, so each get
    // returns a new view model; whether the dependencies are shared depends on the providers.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static OnboardingAffinityCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAffinityCategoriesUseCase> useCaseProvider) {
    return new OnboardingAffinityCategoryViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Static, so a caller already holding both dependencies can build the view model without a
   * factory instance.
   */
  public static OnboardingAffinityCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAffinityCategoriesUseCase useCase) {
    return new OnboardingAffinityCategoryViewModel(savedStateHandle, useCase);
  }
}
