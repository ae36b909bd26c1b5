/*
 * Holds the same class name for KeyModule.provide's lazy key, so both map entries name one
 * ViewModel class.
 */
package com.elrilin.lips.presentation.onboarding.interest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingInterestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestViewModel";
}
