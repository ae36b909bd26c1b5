/*
 * Dagger members injector that fills PopularFragment's bannerNavigator and scrollBehavior fields.
 * injectMembers reads one value from each provider and passes it to a static setter. The setters
 * write the fragment's fields directly and can be called on their own with values already in hand.
 */
package com.elrilin.lips.presentation.home2024.popular;

import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior;
import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PopularFragment_MembersInjector implements MembersInjector<PopularFragment> {
  private final Provider<BannerNavigator> bannerNavigatorProvider;

  private final Provider<ViewPagerNestedVerticalScrollEventBehavior> scrollBehaviorProvider;

  /**
   * The providers are stored, not resolved, so values are only requested when injectMembers runs.
   */
  public PopularFragment_MembersInjector(Provider<BannerNavigator> bannerNavigatorProvider,
      Provider<ViewPagerNestedVerticalScrollEventBehavior> scrollBehaviorProvider) {
    this.bannerNavigatorProvider = bannerNavigatorProvider;
    this.scrollBehaviorProvider = scrollBehaviorProvider;
  }

  @Override
  public void injectMembers(PopularFragment instance) {
    // Both values come from their providers on every call. The two setters do not depend on each
    // other's order.
    injectBannerNavigator(instance, bannerNavigatorProvider.get());
    injectScrollBehavior(instance, scrollBehaviorProvider.get());
  }

  public static void injectBannerNavigator(PopularFragment instance,
      BannerNavigator bannerNavigator) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.bannerNavigator = bannerNavigator;
  }

  public static void injectScrollBehavior(PopularFragment instance,
      ViewPagerNestedVerticalScrollEventBehavior scrollBehavior) {
    instance.scrollBehavior = scrollBehavior;
  }
}
