/*
 * Keeps PostListItemsViewModel's class name as a string so the key-module key-set entry can
 * resolve the class lazily.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PostListItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel";
}
