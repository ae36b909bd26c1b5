/*
 * Gives a NotificationReceiveActivity its intent factory, pulled from a provider when
 * injectMembers runs rather than when the injector is built. The static setter can assign the
 * field directly without a provider.
 */
package com.elrilin.lips.presentation.view.activity;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationReceiveActivity_MembersInjector implements MembersInjector<NotificationReceiveActivity> {
  private final Provider<IntentFactory> appIntentFactoryProvider;

  public NotificationReceiveActivity_MembersInjector(Provider<IntentFactory> appIntentFactoryProvider) {
    this.appIntentFactoryProvider = appIntentFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationReceiveActivity instance) {
    // A provider value is fetched on every injection call.
    injectAppIntentFactory(instance, appIntentFactoryProvider.get());
  }

  public static void injectAppIntentFactory(NotificationReceiveActivity instance,
      IntentFactory appIntentFactory) {
    // The target field must be non-private for this same-package assignment to compile.
    instance.appIntentFactory = appIntentFactory;
  }
}
