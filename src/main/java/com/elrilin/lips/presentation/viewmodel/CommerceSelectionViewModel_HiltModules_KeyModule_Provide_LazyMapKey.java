/*
 * Holds CommerceSelectionViewModel's fully qualified class name as a string, used as the lazy
 * class key for its key-set map entry.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommerceSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.CommerceSelectionViewModel";
}
