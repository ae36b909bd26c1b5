/*
 * Builds a RegisterUserFeatureViewModel by asking each of two providers for its use case every
 * time get is called, then passing both use cases to the constructor through newInstance.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile;

import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.user.UpdateProfileUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterUserFeatureViewModel_Factory implements Factory<RegisterUserFeatureViewModel> {
  // Providers are stored instead of resolved use cases, so each use case is requested only when a
  // ViewModel is actually built.
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public RegisterUserFeatureViewModel_Factory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public RegisterUserFeatureViewModel get() {
    return newInstance(getMeUseCaseProvider.get(), updateProfileUseCaseProvider.get());
  }

  // Static path for callers that already hold both use cases; get delegates here after resolving
  // its providers, so the constructor call exists in only one place.
  public static RegisterUserFeatureViewModel newInstance(GetMeUseCase getMeUseCase,
      UpdateProfileUseCase updateProfileUseCase) {
    return new RegisterUserFeatureViewModel(getMeUseCase, updateProfileUseCase);
  }
}
