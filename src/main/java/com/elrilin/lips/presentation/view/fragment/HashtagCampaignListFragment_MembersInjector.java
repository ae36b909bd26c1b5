/*
 * Dagger members injector that sets HashtagCampaignListFragment.intentFactory. injectMembers draws
 * one IntentFactory from the provider per call and hands it to the static helper, which other code
 * may call directly.
 */
package com.elrilin.lips.presentation.view.fragment;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HashtagCampaignListFragment_MembersInjector implements MembersInjector<HashtagCampaignListFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public HashtagCampaignListFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public void injectMembers(HashtagCampaignListFragment instance) {
    // A new get per injection; whether two fragments receive the same IntentFactory depends on how
    // that binding is scoped.
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectIntentFactory(HashtagCampaignListFragment instance,
      IntentFactory intentFactory) {
    // Direct field write, so intentFactory must stay non-private and visible from this package or
    // this line fails to compile.
    instance.intentFactory = intentFactory;
  }
}
