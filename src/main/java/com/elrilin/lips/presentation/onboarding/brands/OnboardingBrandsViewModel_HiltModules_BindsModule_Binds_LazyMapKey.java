/*
 * Fully qualified view model class name backing the BindsModule lazy class key;
 * @IdentifierNameString lets shrinking rewrite it when the class is renamed.
 */
package com.elrilin.lips.presentation.onboarding.brands;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingBrandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.onboarding.brands.OnboardingBrandsViewModel";
}
