/*
 * Builds GetTrendBannersUseCaseImpl objects for Dagger from two providers, one for the banner
 * repository and one for the home repository. The constructor and create only store the providers.
 * The repositories are fetched when get() runs, and get() passes both to newInstance, so every
 * call returns a new use case built from whatever the providers hand back at that moment.
 */
package com.elrilin.lips.domain.usecase.home2024.trend;

import com.elrilin.lips.domain.repository.BannerRepository;
import com.elrilin.lips.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTrendBannersUseCaseImpl_Factory implements Factory<GetTrendBannersUseCaseImpl> {
  private Provider<BannerRepository> bannerRepositoryProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  public GetTrendBannersUseCaseImpl_Factory(Provider<BannerRepository> bannerRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetTrendBannersUseCaseImpl get() {
    // Java evaluates arguments left to right, so the banner repository is fetched before the home
    // one; this class caches neither repository nor the result.
    return newInstance(bannerRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static GetTrendBannersUseCaseImpl_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetTrendBannersUseCaseImpl_Factory(bannerRepositoryProvider, homeRepositoryProvider);
  }

  public static GetTrendBannersUseCaseImpl newInstance(BannerRepository bannerRepository,
      HomeRepository homeRepository) {
    return new GetTrendBannersUseCaseImpl(bannerRepository, homeRepository);
  }
}
