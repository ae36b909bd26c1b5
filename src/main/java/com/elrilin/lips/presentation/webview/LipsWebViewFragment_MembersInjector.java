/*
 * Dagger members injector that fills the fragment's intentFactory field with a value taken from
 * the provider.
 */
package com.elrilin.lips.presentation.webview;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LipsWebViewFragment_MembersInjector implements MembersInjector<LipsWebViewFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public LipsWebViewFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public void injectMembers(LipsWebViewFragment instance) {
    // Asks the provider again on each call rather than caching one value.
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectIntentFactory(LipsWebViewFragment instance, IntentFactory intentFactory) {
    // Writes the field directly, so intentFactory must not be private in LipsWebViewFragment.
    instance.intentFactory = intentFactory;
  }
}
