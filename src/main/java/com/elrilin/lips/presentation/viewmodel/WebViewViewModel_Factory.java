/*
 * Builds WebViewViewModel objects from a provider of LipsPointReferralUseCase. create() wraps that
 * provider. Each get() then asks the provider for a use case and passes it to the constructor
 * through newInstance().
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.usecase.LipsPointReferralUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private Provider<LipsPointReferralUseCase> useCaseProvider;

  public WebViewViewModel_Factory(Provider<LipsPointReferralUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static WebViewViewModel_Factory create(
      Provider<LipsPointReferralUseCase> useCaseProvider) {
    return new WebViewViewModel_Factory(useCaseProvider);
  }

  @Override
  public WebViewViewModel get() {
    // The provider is queried on every call, so whether view models share a use case depends on
    // that binding's scope.
    return newInstance(useCaseProvider.get());
  }

  public static WebViewViewModel newInstance(LipsPointReferralUseCase useCase) {
    return new WebViewViewModel(useCase);
  }
}
