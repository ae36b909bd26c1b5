/*
 * Produces GetTabBannerUseCaseImpl for Dagger: get() resolves a BannerRepository from the stored
 * provider and passes it to newInstance.
 */
package com.elrilin.lips.domain.usecase.home2024;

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
public final class GetTabBannerUseCaseImpl_Factory implements Factory<GetTabBannerUseCaseImpl> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public GetTabBannerUseCaseImpl_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  // Each call yields a new use case. Any reuse of the BannerRepository comes from how its provider
  // is bound.
  @Override
  public GetTabBannerUseCaseImpl get() {
    return newInstance(bannerRepositoryProvider.get());
  }

  public static GetTabBannerUseCaseImpl newInstance(BannerRepository bannerRepository) {
    return new GetTabBannerUseCaseImpl(bannerRepository);
  }
}
