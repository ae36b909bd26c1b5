package com.elrilin.lips.domain.usecase.home2024.trend;

import com.elrilin.lips.domain.repository.BannerRepository;
import com.elrilin.lips.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GetTrendBannersUseCaseImpl from a banner repository and a home repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTrendBannersUseCaseImpl_Factory implements Factory<GetTrendBannersUseCaseImpl> {
  private Provider<BannerRepository> bannerRepositoryProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  @Override
  public GetTrendBannersUseCaseImpl get() {
    return newInstance(bannerRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static GetTrendBannersUseCaseImpl newInstance(BannerRepository bannerRepository,
      HomeRepository homeRepository) {
    return new GetTrendBannersUseCaseImpl(bannerRepository, homeRepository);
  }
}
