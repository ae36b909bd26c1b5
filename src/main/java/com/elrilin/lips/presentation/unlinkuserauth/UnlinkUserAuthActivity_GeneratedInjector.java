/*
 * Entry point installed in the activity component; Hilt_UnlinkUserAuthActivity casts its generated
 * component to this interface and calls inject at most once per instance.
 */
package com.elrilin.lips.presentation.unlinkuserauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UnlinkUserAuthActivity.class
)
public interface UnlinkUserAuthActivity_GeneratedInjector {
  void inject(UnlinkUserAuthActivity unlinkUserAuthActivity);
}
