/*
 * Holds InitialViewModel's fully qualified name, used as the string key for KeyModule's lazy
 * class-keyed key-set entry.
 */
package com.elrilin.lips.presentation.initial;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InitialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.initial.InitialViewModel";

}
