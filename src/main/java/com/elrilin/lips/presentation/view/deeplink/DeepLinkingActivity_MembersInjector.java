package com.elrilin.lips.presentation.view.deeplink;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  /**
   * Assigns the field directly, so intentFactory must stay non-private and visible within this
   * package.
   */
  public static void injectIntentFactory(DeepLinkingActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
