/*
 * Builds OnboardingViewModel from five use case providers: onboarding pages, affinity categories,
 * profile update, Base64 string creation and the current user. The constructor and create() only
 * store the providers. get() resolves all five in one call and passes them to newInstance, which
 * invokes the view model constructor. Whether each use case is new or shared depends on how it is
 * bound elsewhere. The view model receives no application or saved state handle, unlike the media
 * picker one.
 */
package com.elrilin.lips.presentation.onboarding;

import com.elrilin.lips.domain.usecase.CreateBase64StringUseCase;
import com.elrilin.lips.domain.usecase.affinity_category.AddAffinityCategoriesUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.onboarding.GetOnboardingPagesUseCase;
import com.elrilin.lips.domain.usecase.user.UpdateProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private Provider<GetOnboardingPagesUseCase> getOnboardingPagesUseCaseProvider;

  private Provider<AddAffinityCategoriesUseCase> addAffinityCategoriesUseCaseProvider;

  private Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private Provider<CreateBase64StringUseCase> createBase64StringUseCaseProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  /**
   * Stores the providers only; no use case is resolved until get() is called.
   */
  public OnboardingViewModel_Factory(
      Provider<GetOnboardingPagesUseCase> getOnboardingPagesUseCaseProvider,
      Provider<AddAffinityCategoriesUseCase> addAffinityCategoriesUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<CreateBase64StringUseCase> createBase64StringUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.getOnboardingPagesUseCaseProvider = getOnboardingPagesUseCaseProvider;
    this.addAffinityCategoriesUseCaseProvider = addAffinityCategoriesUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.createBase64StringUseCaseProvider = createBase64StringUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  public static OnboardingViewModel_Factory create(
      Provider<GetOnboardingPagesUseCase> getOnboardingPagesUseCaseProvider,
      Provider<AddAffinityCategoriesUseCase> addAffinityCategoriesUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<CreateBase64StringUseCase> createBase64StringUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    return new OnboardingViewModel_Factory(getOnboardingPagesUseCaseProvider, addAffinityCategoriesUseCaseProvider, updateProfileUseCaseProvider, createBase64StringUseCaseProvider, getMeUseCaseProvider);
  }

  @Override
  public OnboardingViewModel get() {
    // Arguments run pages, categories, profile, Base64, current user, matching newInstance's
    // parameters. The five types are distinct, so a swapped pair fails to compile instead of
    // passing the wrong use case.
    return newInstance(getOnboardingPagesUseCaseProvider.get(), addAffinityCategoriesUseCaseProvider.get(), updateProfileUseCaseProvider.get(), createBase64StringUseCaseProvider.get(), getMeUseCaseProvider.get());
  }

  /**
   * Static path for callers that already hold all five use cases and bypass the providers.
   */
  public static OnboardingViewModel newInstance(
      GetOnboardingPagesUseCase getOnboardingPagesUseCase,
      AddAffinityCategoriesUseCase addAffinityCategoriesUseCase,
      UpdateProfileUseCase updateProfileUseCase, CreateBase64StringUseCase createBase64StringUseCase,
      GetMeUseCase getMeUseCase) {
    return new OnboardingViewModel(getOnboardingPagesUseCase, addAffinityCategoriesUseCase, updateProfileUseCase, createBase64StringUseCase, getMeUseCase);
  }
}
