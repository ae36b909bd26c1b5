/*
 * Declares the activity-component entry point through which a DeepLinkingActivity's injected
 * fields are filled; Hilt_DeepLinkingActivity casts its component to this type and calls inject
 * once.
 */
package com.elrilin.lips.presentation.view.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DeepLinkingActivity.class
)
@GeneratedEntryPoint
public interface DeepLinkingActivity_GeneratedInjector {
  void inject(DeepLinkingActivity deepLinkingActivity);
}
