/*
 * Builds BrandRegisterViewModel instances for Dagger. The constructor keeps a provider for
 * PostNewBrandUseCase and one for Application. get then pulls one value from each and hands both
 * to newInstance, which calls the view model's constructor directly.
 */
package com.elrilin.lips.presentation.brand.register;

import android.app.Application;

import com.elrilin.lips.domain.usecase.brand.PostNewBrandUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandRegisterViewModel_Factory implements Factory<BrandRegisterViewModel> {
  private Provider<PostNewBrandUseCase> postNewBrandUseCaseProvider;

  private Provider<Application> applicationProvider;

  public BrandRegisterViewModel_Factory(Provider<PostNewBrandUseCase> postNewBrandUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.postNewBrandUseCaseProvider = postNewBrandUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrandRegisterViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever its providers
    // return at that moment.
    return newInstance(postNewBrandUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Static, so a view model can be built from given arguments without a factory instance.
   */
  public static BrandRegisterViewModel newInstance(PostNewBrandUseCase postNewBrandUseCase,
      Application application) {
    return new BrandRegisterViewModel(postNewBrandUseCase, application);
  }
}
