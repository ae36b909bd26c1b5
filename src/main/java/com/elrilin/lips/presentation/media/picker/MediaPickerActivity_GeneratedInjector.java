/*
 * Entry point installed in the activity component. The base activity casts its component to this
 * interface and calls inject to fill MediaPickerActivity's fields.
 */
package com.elrilin.lips.presentation.media.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MediaPickerActivity_GeneratedInjector {
  void inject(MediaPickerActivity mediaPickerActivity);
}
