/*
 * Hilt entry point installed in the activity component; Hilt_CommerceSelectionActivity casts the
 * generated component to this interface to inject a CommerceSelectionActivity instance.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommerceSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommerceSelectionActivity_GeneratedInjector {
  void inject(CommerceSelectionActivity commerceSelectionActivity);
}
