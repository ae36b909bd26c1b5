/*
 * Class name string backing the lazy class key of the KeyModule entry; @IdentifierNameString lets
 * shrinking keep it matched to the renamed class.
 */
package com.elrilin.lips.presentation.onboarding.affinity_category;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingAffinityCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingAffinityCategoryViewModel";
}
