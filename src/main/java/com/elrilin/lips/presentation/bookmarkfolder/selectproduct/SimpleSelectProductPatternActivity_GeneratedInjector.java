/*
 * Entry-point interface installed in ActivityComponent, whose inject method
 * Hilt_SimpleSelectProductPatternActivity reaches by casting its component to this type.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleSelectProductPatternActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SimpleSelectProductPatternActivity_GeneratedInjector {
  void inject(SimpleSelectProductPatternActivity simpleSelectProductPatternActivity);
}
