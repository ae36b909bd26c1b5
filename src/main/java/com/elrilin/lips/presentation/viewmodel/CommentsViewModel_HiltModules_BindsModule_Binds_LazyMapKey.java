/*
 * Keeps CommentsViewModel's fully qualified class name as the string key for the BindsModule map
 * entry.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.elrilin.lips.presentation.viewmodel.CommentsViewModel";
}
