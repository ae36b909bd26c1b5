/*
 * Dagger members injector for HomeTabPostListItemsFragment with a single dependency. injectMembers
 * asks the provider for an IntentFactory, and the static injectIntentFactory writes it to the
 * fragment's field.
 */
package com.elrilin.lips.presentation.home2024.popular;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeTabPostListItemsFragment_MembersInjector implements MembersInjector<HomeTabPostListItemsFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public HomeTabPostListItemsFragment_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public void injectMembers(HomeTabPostListItemsFragment instance) {
    // The provider is queried on each call, so each injection gets whatever the binding's scope
    // hands back.
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectIntentFactory(HomeTabPostListItemsFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
