/*
 * Dagger members injector that sets HomePagerFragment's scrollBehavior and intentFactory fields
 * from two providers. injectMembers pulls one value from each provider per call and hands it to
 * the static setters. The setters can also be called directly with a value already in hand.
 */
package com.elrilin.lips.presentation.home2024;

import com.elrilin.lips.core.navigation.app.IntentFactory;
import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomePagerFragment_MembersInjector implements MembersInjector<HomePagerFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ViewPagerNestedVerticalScrollEventBehavior> scrollBehaviorProvider;

  public HomePagerFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ViewPagerNestedVerticalScrollEventBehavior> scrollBehaviorProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.scrollBehaviorProvider = scrollBehaviorProvider;
  }

  @Override
  public void injectMembers(HomePagerFragment instance) {
    // Both providers are asked on every call, so whether the same instance comes back depends on
    // each binding's scope, not on this class.
    injectScrollBehavior(instance, scrollBehaviorProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectScrollBehavior(HomePagerFragment instance,
      ViewPagerNestedVerticalScrollEventBehavior scrollBehavior) {
    instance.scrollBehavior = scrollBehavior;
  }

  public static void injectIntentFactory(HomePagerFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
