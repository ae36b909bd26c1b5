/*
 * Entry point installed in the activity component. Hilt_BarcodeScannerActivity casts its component
 * to this interface and calls injectActivity once to fill the activity's injected fields.
 */
package com.elrilin.lips.feature.barcode.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarcodeScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BarcodeScannerActivity_GeneratedInjector {
  void injectActivity(BarcodeScannerActivity barcodeScannerActivity);
}
