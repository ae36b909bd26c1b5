/*
 * Holds the same class name as the BindsModule key, naming the KeyModule key-set entry as a
 * string.
 */
package com.elrilin.lips.presentation.user.movie;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserGridMovieViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.user.movie.UserGridMovieViewModel";
}
