/*
 * Stores the SavedSearchViewModel class name that keys KeyModule's key-set entry; the annotation
 * lets a class-renaming shrinker update the string.
 */
package com.elrilin.lips.presentation.search.saved;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SavedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.search.saved.SavedSearchViewModel";
}
