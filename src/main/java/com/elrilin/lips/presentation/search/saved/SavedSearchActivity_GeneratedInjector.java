package com.elrilin.lips.presentation.search.saved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SavedSearchActivity_GeneratedInjector {
    // Cast target for the generatedComponent() result in injectActivity. Called at most once per activity
    // instance.
    void injectSavedSearchActivity(SavedSearchActivity savedSearchActivity);
}
