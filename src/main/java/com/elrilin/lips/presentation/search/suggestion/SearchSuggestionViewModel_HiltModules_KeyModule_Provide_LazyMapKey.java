/*
 * Holds the same fully qualified view-model name, here as KeyModule's string key, so it matches
 * the BindsModule entry.
 */
package com.elrilin.lips.presentation.search.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SearchSuggestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName ="com.elrilin.lips.presentation.search.suggestion.SearchSuggestionViewModel";
}
