/*
 * Holds the fully qualified name of MoviePostViewModel as the class key for KeyModule.provide; it
 * must change if the class moves.
 */
package com.elrilin.lips.presentation.viewmodel.moviepost;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MoviePostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostViewModel";
}
