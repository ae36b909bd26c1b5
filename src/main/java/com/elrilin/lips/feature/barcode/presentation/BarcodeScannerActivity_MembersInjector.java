/*
 * Fills the injectable fields of a BarcodeScannerActivity, here only its analytics tracker.
 * injectMembers resolves the tracker from the stored provider and delegates to the static
 * injectAnalyticsTracker, which can also be called on its own.
 */
package com.elrilin.lips.feature.barcode.presentation;

import com.elrilin.lips.core.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BarcodeScannerActivity_MembersInjector implements MembersInjector<BarcodeScannerActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BarcodeScannerActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(BarcodeScannerActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(BarcodeScannerActivity instance,
      AnalyticsTracker analyticsTracker) {
    // This is a direct field write, so the activity's analyticsTracker field cannot be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
