/*
 * Stores the SavedSearchViewModel class name that keys BindsModule's binding; the annotation lets
 * a class-renaming shrinker keep the string in step.
 */
package com.elrilin.lips.presentation.search.saved;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SavedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.search.saved.SavedSearchViewModel";
}
