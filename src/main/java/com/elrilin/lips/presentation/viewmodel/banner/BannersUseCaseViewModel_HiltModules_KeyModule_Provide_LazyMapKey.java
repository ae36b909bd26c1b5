/*
 * Records BannersUseCaseViewModel's fully qualified class name as the string lazy class key of its
 * key-set entry.
 */
package com.elrilin.lips.presentation.viewmodel.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BannersUseCaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel";
}
