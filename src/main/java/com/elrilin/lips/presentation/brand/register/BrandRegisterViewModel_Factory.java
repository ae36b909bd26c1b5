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
  private Provider<PostNewBrandUseCase> pnbucProvider;

  private Provider<Application> applicationProvider;

  public BrandRegisterViewModel_Factory(Provider<PostNewBrandUseCase> pnbucProvider,
      Provider<Application> applicationProvider) {
    this.pnbucProvider = pnbucProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrandRegisterViewModel get() {
    // Each call asks both providers again and returns a new view model, so nothing is cached here.
    return newInstance(pnbucProvider.get(), applicationProvider.get());
  }

  public static BrandRegisterViewModel newInstance(PostNewBrandUseCase pnbuc,
      Application application) {
    return new BrandRegisterViewModel(pnbuc, application);
  }
}
