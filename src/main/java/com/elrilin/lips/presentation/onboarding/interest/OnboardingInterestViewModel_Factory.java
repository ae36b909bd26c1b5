/*
 * Builds OnboardingInterestViewModel from a SavedStateHandle and a GetUserInterestsUseCase. get
 * pulls both values from their providers and hands them to the constructor through newInstance.
 */
package com.elrilin.lips.presentation.onboarding.interest;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.user.GetUserInterestsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingInterestViewModel_Factory implements Factory<OnboardingInterestViewModel> {
    private Provider<SavedStateHandle> handleProvider;

    private Provider<GetUserInterestsUseCase> useCaseProvider;

    public OnboardingInterestViewModel_Factory(Provider<SavedStateHandle> handleProvider,
            Provider<GetUserInterestsUseCase> useCaseProvider) {
        this.handleProvider = handleProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public OnboardingInterestViewModel get() {
        // Both providers are asked on every call, so whether instances are shared depends on the
        // providers' own scoping.
        return newInstance(handleProvider.get(), useCaseProvider.get());
    }

    /**
     * Static path for callers that already hold both dependencies, bypassing the providers.
     */
    public static OnboardingInterestViewModel newInstance(SavedStateHandle handle,
            GetUserInterestsUseCase useCase) {
        return new OnboardingInterestViewModel(handle, useCase);
    }
}
