package com.elrilin.lips.presentation.viewmodel.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannersUseCaseViewModel_Factory implements Factory<BannersUseCaseViewModel> {
  private Provider<BannerNavigator> navigatorProvider;

  @Override
  public BannersUseCaseViewModel get() {
    return newInstance(navigatorProvider.get());
  }

  public static BannersUseCaseViewModel newInstance(BannerNavigator navigator) {
    return new BannersUseCaseViewModel(navigator);
  }
}
