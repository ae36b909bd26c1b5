/*
 * Hilt entry point installed in the activity component; Hilt_BundledPurchaseListActivity casts the
 * generated component to this interface to inject a BundledPurchaseListActivity instance.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BundledPurchaseListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BundledPurchaseListActivity_GeneratedInjector {
  void inject(BundledPurchaseListActivity bundledPurchaseListActivity);
}
