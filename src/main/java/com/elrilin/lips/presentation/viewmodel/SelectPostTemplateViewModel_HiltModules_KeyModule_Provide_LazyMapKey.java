/*
 * Holds the SelectPostTemplateViewModel class name used as the lazy key in Hilt's ViewModel key
 * set.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectPostTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.SelectPostTemplateViewModel";
}
