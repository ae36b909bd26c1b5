/*
 * Holds OnboardingViewModel's fully qualified name as the string form of BindsModule's lazy map
 * key; it must follow any rename or move of the class.
 */
package com.elrilin.lips.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.onboarding.OnboardingViewModel";
}
