/*
 * Declares the entry point that the activity component implements. The activity base class casts
 * its component to this type and calls inject when a context becomes available.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = SelectProductPatternActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectProductPatternActivity_GeneratedInjector {
  /**
   * Receives the activity through an unchecked cast in the base class.
   */
  void inject(SelectProductPatternActivity selectProductPatternActivity);
}
