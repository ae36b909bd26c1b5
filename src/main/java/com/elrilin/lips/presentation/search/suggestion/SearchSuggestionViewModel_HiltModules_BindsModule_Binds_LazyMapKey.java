/*
 * Holds the fully qualified name of SearchSuggestionViewModel, the string form of the LazyClassKey
 * that BindsModule uses.
 */
package com.elrilin.lips.presentation.search.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SearchSuggestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName ="com.elrilin.lips.presentation.search.suggestion.SearchSuggestionViewModel";
}
