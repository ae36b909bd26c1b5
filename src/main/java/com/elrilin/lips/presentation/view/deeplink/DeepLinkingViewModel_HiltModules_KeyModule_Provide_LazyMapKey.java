package com.elrilin.lips.presentation.view.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Keep this string equal to DeepLinkingViewModel's fully qualified name if the class is renamed or
 * moved.
 */
@IdentifierNameString
@DaggerGenerated
public final class DeepLinkingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the view model, used as its map key.
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.view.deeplink.DeepLinkingViewModel";
}
