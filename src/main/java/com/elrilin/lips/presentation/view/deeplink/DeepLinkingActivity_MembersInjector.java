/*
 * Fills the intentFactory field of a DeepLinkingActivity from a held provider. injectMembers asks
 * the provider for an IntentFactory on each call and delegates to the static injectIntentFactory,
 * which writes the field directly, so that field must stay visible within this package.
 */
package com.elrilin.lips.presentation.view.deeplink;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public DeepLinkingActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectIntentFactory(DeepLinkingActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
