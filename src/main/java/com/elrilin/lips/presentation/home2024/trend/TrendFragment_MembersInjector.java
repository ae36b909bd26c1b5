/*
 * Fills TrendFragment's four injectable fields from Dagger providers. injectMembers takes one
 * value from each provider in a fixed order and passes it to the matching static setter, which
 * only assigns the field. The setters can also be called on their own to set a single field.
 */
package com.elrilin.lips.presentation.home2024.trend;

import com.elrilin.lips.core.analytics.AnalyticsTracker;
import com.elrilin.lips.core.navigation.app.IntentFactory;
import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator;
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrendFragment_MembersInjector implements MembersInjector<TrendFragment> {
  /**
   * Each provider is queried once per injectMembers call, so a field receives whatever instance
   * that binding's scope yields.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<BannerNavigator> bannerNavigatorProvider;

  private final Provider<SmallBannerV3SectionProvider> smallBannerV3SectionProviderProvider;

  public TrendFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IntentFactory> intentFactoryProvider, Provider<BannerNavigator> bannerNavigatorProvider, Provider<SmallBannerV3SectionProvider> smallBannerV3SectionProviderProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.bannerNavigatorProvider = bannerNavigatorProvider;
    this.smallBannerV3SectionProviderProvider = smallBannerV3SectionProviderProvider;
  }

  @Override
  public void injectMembers(TrendFragment instance) {
    // Fields are assigned in this order; if a provider throws, the fields after it stay unset.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectBannerNavigator(instance, bannerNavigatorProvider.get());
    injectSmallBannerV3SectionProvider(instance, smallBannerV3SectionProviderProvider.get());
  }

  /**
   * The field is written directly, so TrendFragment must declare it non-private for this class to
   * compile.
   */
  public static void injectAnalyticsTracker(TrendFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectIntentFactory(TrendFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectBannerNavigator(TrendFragment instance,
      BannerNavigator bannerNavigator) {
    instance.bannerNavigator = bannerNavigator;
  }

  public static void injectSmallBannerV3SectionProvider(TrendFragment instance,
      SmallBannerV3SectionProvider smallBannerV3SectionProvider) {
    instance.smallBannerV3SectionProvider = smallBannerV3SectionProvider;
  }
}
