/*
 * Assigns a UserCreateActivity's intent factory from a provider at injection time. The provider is
 * kept from construction, and the static setter performs the field write.
 */
package com.elrilin.lips.presentation.view.activity;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserCreateActivity_MembersInjector implements MembersInjector<UserCreateActivity> {
  private final Provider<IntentFactory> appIntentFactoryProvider;

  public UserCreateActivity_MembersInjector(Provider<IntentFactory> appIntentFactoryProvider) {
    this.appIntentFactoryProvider = appIntentFactoryProvider;
  }

  @Override
  public void injectMembers(UserCreateActivity instance) {
    // get() runs on each injectMembers call, so each injection uses the provider's current result.
    injectAppIntentFactory(instance, appIntentFactoryProvider.get());
  }

  public static void injectAppIntentFactory(UserCreateActivity instance,
      IntentFactory appIntentFactory) {
    // A direct write, which requires the field to be visible from this package.
    instance.appIntentFactory = appIntentFactory;
  }
}
