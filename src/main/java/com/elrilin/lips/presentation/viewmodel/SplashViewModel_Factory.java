/*
 * Builds SplashViewModel for Hilt from six use-case providers. The constructor only stores them.
 * get() resolves all six on each call, in the order the SplashViewModel constructor declares them,
 * and passes them to newInstance. Every call therefore returns a new ViewModel, while sharing of
 * use cases is left to each provider's binding.
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCase;
import com.elrilin.lips.domain.usecase.DynamicLinksUseCase;
import com.elrilin.lips.domain.usecase.OneLinkUseCase;
import com.elrilin.lips.domain.usecase.ad.PrepareSplashInterstitialAdUseCase;
import com.elrilin.lips.domain.usecase.ad.RecordAdShowedUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The fields hold providers, not use cases, so no use case is created before get() runs.
   */
  private Provider<DeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider;

  private Provider<DynamicLinksUseCase> dynamicLinksUseCaseProvider;

  private Provider<OneLinkUseCase> oneLinkUseCaseProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  private Provider<PrepareSplashInterstitialAdUseCase> prepareSplashInterstitialAdUseCaseProvider;

  private Provider<RecordAdShowedUseCase> recordAdShowedUseCaseProvider;

  public SplashViewModel_Factory(Provider<DeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider,
      Provider<DynamicLinksUseCase> dynamicLinksUseCaseProvider,
      Provider<OneLinkUseCase> oneLinkUseCaseProvider, Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PrepareSplashInterstitialAdUseCase> prepareSplashInterstitialAdUseCaseProvider,
      Provider<RecordAdShowedUseCase> recordAdShowedUseCaseProvider) {
    this.deferredDeepLinkUseCaseProvider = deferredDeepLinkUseCaseProvider;
    this.dynamicLinksUseCaseProvider = dynamicLinksUseCaseProvider;
    this.oneLinkUseCaseProvider = oneLinkUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.prepareSplashInterstitialAdUseCaseProvider = prepareSplashInterstitialAdUseCaseProvider;
    this.recordAdShowedUseCaseProvider = recordAdShowedUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are called left to right, so building one use case finishes before the next
    // begins. A null provider throws NullPointerException at this point rather than in the
    // constructor.
    return newInstance(deferredDeepLinkUseCaseProvider.get(), dynamicLinksUseCaseProvider.get(), oneLinkUseCaseProvider.get(), getMeUseCaseProvider.get(), prepareSplashInterstitialAdUseCaseProvider.get(), recordAdShowedUseCaseProvider.get());
  }

  /**
   * Static path that skips providers, for callers that already hold all six use cases.
   */
  public static SplashViewModel newInstance(
      DeferredDeepLinkUseCase deferredDeepLinkUseCase, DynamicLinksUseCase dynamicLinksUseCase,
      OneLinkUseCase oneLinkUseCase, GetMeUseCase getMeUseCase,
      PrepareSplashInterstitialAdUseCase prepareSplashInterstitialAdUseCase,
      RecordAdShowedUseCase recordAdShowedUseCase) {
    return new SplashViewModel(deferredDeepLinkUseCase, dynamicLinksUseCase, oneLinkUseCase, getMeUseCase, prepareSplashInterstitialAdUseCase, recordAdShowedUseCase);
  }
}
