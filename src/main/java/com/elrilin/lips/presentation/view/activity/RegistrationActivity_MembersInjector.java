/*
 * Fills a RegistrationActivity's intent factory and login use case fields from two providers
 * stored at construction. injectMembers fetches from each provider in turn and hands the values to
 * the static setters, the intent factory first. Those setters are public and static, so a single
 * field can also be set without the providers.
 */
package com.elrilin.lips.presentation.view.activity;

import com.elrilin.lips.core.navigation.app.IntentFactory;
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<TwitterLoginUiUseCase> twitterLoginUiUseCaseProvider;

  public RegistrationActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider, Provider<TwitterLoginUiUseCase> twitterLoginUiUseCaseProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.twitterLoginUiUseCaseProvider = twitterLoginUiUseCaseProvider;
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Values come from the providers at injection time; the constructor only stores the providers.
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectTwitterLoginUiUseCase(instance, twitterLoginUiUseCaseProvider.get());
  }

  public static void injectIntentFactory(RegistrationActivity instance,
      IntentFactory intentFactory) {
    // Plain field writes, so both target fields must be accessible from this package.
    instance.intentFactory = intentFactory;
  }

  public static void injectTwitterLoginUiUseCase(RegistrationActivity instance,
      TwitterLoginUiUseCase twitterLoginUiUseCase) {
    // Overwrites any value already in the field, so a second injectMembers call replaces both
    // fields.
    instance.twitterLoginUiUseCase = twitterLoginUiUseCase;
  }
}
