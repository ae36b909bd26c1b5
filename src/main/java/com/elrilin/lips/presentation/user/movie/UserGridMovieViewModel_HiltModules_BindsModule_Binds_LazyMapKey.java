/*
 * Holds the view model's fully qualified class name, naming the BindsModule map key as a string.
 */
package com.elrilin.lips.presentation.user.movie;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserGridMovieViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.user.movie.UserGridMovieViewModel";
}
