package com.elrilin.lips.presentation.search.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchRecommendActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchRecommendActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from inject(), after the generatedComponent() result is cast to this type.
   */
  void injectSearchRecommendActivity(SearchRecommendActivity searchRecommendActivity);
}
