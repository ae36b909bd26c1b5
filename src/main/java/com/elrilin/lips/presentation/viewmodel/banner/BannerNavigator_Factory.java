/*
 * Builds BannerNavigator from a provider of IntentFactory. The dagger.Reusable scope metadata lets
 * the component cache and hand out an earlier instance instead of calling get() for every request.
 */
package com.elrilin.lips.presentation.viewmodel.banner;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class BannerNavigator_Factory implements Factory<BannerNavigator> {
  private Provider<IntentFactory> intentFactoryProvider;

  public BannerNavigator_Factory(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static BannerNavigator_Factory create(Provider<IntentFactory> intentFactoryProvider) {
    return new BannerNavigator_Factory(intentFactoryProvider);
  }

  @Override
  public BannerNavigator get() {
    // The IntentFactory is fetched when get() runs, not when this factory is created.
    return newInstance(intentFactoryProvider.get());
  }

  /**
   * This is the direct construction path, which the injector uses through get() and other callers
   * can use with an IntentFactory they already hold.
   */
  public static BannerNavigator newInstance(IntentFactory intentFactory) {
    return new BannerNavigator(intentFactory);
  }
}
