/*
 * Entry point installed in the activity component; Hilt_SearchSuggestionActivity casts its
 * component to this type and calls injectActivity.
 */
package com.elrilin.lips.presentation.search.suggestion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSuggestionActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SearchSuggestionActivity_GeneratedInjector {
  void injectActivity(SearchSuggestionActivity searchSuggestionActivity);
}
