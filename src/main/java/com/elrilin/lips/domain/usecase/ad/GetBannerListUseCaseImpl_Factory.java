/*
 * Produces GetBannerListUseCaseImpl objects for Dagger, each wired to the BannerRepository that
 * its provider returns at the moment get() runs.
 */
package com.elrilin.lips.domain.usecase.ad;

import com.elrilin.lips.domain.repository.BannerRepository;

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
public final class GetBannerListUseCaseImpl_Factory implements Factory<GetBannerListUseCaseImpl> {
  // Final and set once in the constructor. The factory holds no other state.
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public GetBannerListUseCaseImpl_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public GetBannerListUseCaseImpl get() {
    return newInstance(bannerRepositoryProvider.get());
  }

  // Lets code that already holds a BannerRepository build the use case without wrapping it in a
  // Provider.
  public static GetBannerListUseCaseImpl newInstance(BannerRepository bannerRepository) {
    return new GetBannerListUseCaseImpl(bannerRepository);
  }
}
