/*
 * Keeps BannersUseCaseViewModel's fully qualified class name as the string lazy key of the
 * ViewModel map binding.
 */
package com.elrilin.lips.presentation.viewmodel.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BannersUseCaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel";
}
