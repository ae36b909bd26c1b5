/*
 * Field setters for OnboardingActivity. One writes the intent factory and the other writes the app
 * widget cleaner, each without a qualifier.
 */
package com.elrilin.lips.presentation.onboarding;

import com.elrilin.lips.core.navigation.AppWidgetCleaner;
import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Fields are set through the static methods below.
  }

  /**
   * Writes the field directly, so the activity's field must remain visible within this package.
   */
  public static void injectIntentFactory(OnboardingActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectAppWidgetCleaner(OnboardingActivity instance,
      AppWidgetCleaner appWidgetCleaner) {
    instance.appWidgetCleaner = appWidgetCleaner;
  }
}
