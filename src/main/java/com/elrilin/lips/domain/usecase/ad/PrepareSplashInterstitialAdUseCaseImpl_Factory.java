/*
 * Builds PrepareSplashInterstitialAdUseCaseImpl objects for Dagger from two repositories, one for
 * user ad frequency and one for interstitial ads. Each repository is drawn from its own provider
 * when get() runs.
 */
package com.elrilin.lips.domain.usecase.ad;

import com.elrilin.lips.domain.repository.InterstitialAdRepository;
import com.elrilin.lips.domain.repository.UserAdFrequencyRepository;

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
public final class PrepareSplashInterstitialAdUseCaseImpl_Factory implements Factory<PrepareSplashInterstitialAdUseCaseImpl> {
  // Both provider fields are final and assigned once. The factory keeps nothing else between
  // calls.
  private final Provider<UserAdFrequencyRepository> userAdFrequencyRepositoryProvider;

  private final Provider<InterstitialAdRepository> interstitialAdRepositoryProvider;

  public PrepareSplashInterstitialAdUseCaseImpl_Factory(
      Provider<UserAdFrequencyRepository> userAdFrequencyRepositoryProvider,
      Provider<InterstitialAdRepository> interstitialAdRepositoryProvider) {
    this.userAdFrequencyRepositoryProvider = userAdFrequencyRepositoryProvider;
    this.interstitialAdRepositoryProvider = interstitialAdRepositoryProvider;
  }

  @Override
  public PrepareSplashInterstitialAdUseCaseImpl get() {
    // Java evaluates arguments left to right, so the frequency repository is resolved before the
    // interstitial one. This matches the use case constructor's parameter order, which takes
    // frequency first.
    return newInstance(userAdFrequencyRepositoryProvider.get(), interstitialAdRepositoryProvider.get());
  }

  public static PrepareSplashInterstitialAdUseCaseImpl newInstance(
      UserAdFrequencyRepository userAdFrequencyRepository,
      InterstitialAdRepository interstitialAdRepository) {
    return new PrepareSplashInterstitialAdUseCaseImpl(userAdFrequencyRepository, interstitialAdRepository);
  }
}
