/*
 * Assigns a LoginActivity's three injected fields from providers held since construction.
 * injectMembers takes one value from each provider on every call and sets the fields in a fixed
 * order: intent factory, widget cleaner, then the login use case. The public static setters let a
 * caller assign a single field without going through the providers.
 */
package com.elrilin.lips.presentation.view.activity;

import com.elrilin.lips.core.navigation.AppWidgetCleaner;
import com.elrilin.lips.core.navigation.app.IntentFactory;
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<AppWidgetCleaner> appWidgetCleanerProvider;

  private final Provider<TwitterLoginUiUseCase> twitterLoginUiUseCaseProvider;

  public LoginActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider, Provider<AppWidgetCleaner> appWidgetCleanerProvider, Provider<TwitterLoginUiUseCase> twitterLoginUiUseCaseProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.appWidgetCleanerProvider = appWidgetCleanerProvider;
    this.twitterLoginUiUseCaseProvider = twitterLoginUiUseCaseProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Providers are queried here, at injection time, rather than in the constructor, so each
    // injected instance gets whatever the provider returns at that moment.
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectAppWidgetCleaner(instance, appWidgetCleanerProvider.get());
    injectTwitterLoginUiUseCase(instance, twitterLoginUiUseCaseProvider.get());
  }

  public static void injectIntentFactory(LoginActivity instance, IntentFactory intentFactory) {
    // Direct field assignment means the field in LoginActivity must not be private, since only
    // same-package access reaches it.
    instance.intentFactory = intentFactory;
  }

  public static void injectAppWidgetCleaner(LoginActivity instance,
      AppWidgetCleaner appWidgetCleaner) {
    instance.appWidgetCleaner = appWidgetCleaner;
  }

  public static void injectTwitterLoginUiUseCase(LoginActivity instance,
      TwitterLoginUiUseCase twitterLoginUiUseCase) {
    instance.twitterLoginUiUseCase = twitterLoginUiUseCase;
  }
}
