/*
 * Holds the fully qualified name of MoviePostFragmentViewModel as the class key for
 * KeyModule.provide; it must follow that class if it is renamed or moved.
 */
package com.elrilin.lips.presentation.viewmodel.moviepost;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MoviePostFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostFragmentViewModel";
}
