/*
 * Creates BannersUseCaseViewModel objects from a BannerNavigator provider. create() wraps the
 * provider, and each get() obtains a navigator and hands it to the constructor through
 * newInstance().
 */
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

  public BannersUseCaseViewModel_Factory(Provider<BannerNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static BannersUseCaseViewModel_Factory create(
      Provider<BannerNavigator> navigatorProvider) {
    return new BannersUseCaseViewModel_Factory(navigatorProvider);
  }

  @Override
  public BannersUseCaseViewModel get() {
    // A navigator is requested for each view model. Because BannerNavigator's binding is reusable,
    // several view models may receive the same navigator.
    return newInstance(navigatorProvider.get());
  }

  public static BannersUseCaseViewModel newInstance(BannerNavigator navigator) {
    return new BannersUseCaseViewModel(navigator);
  }
}
