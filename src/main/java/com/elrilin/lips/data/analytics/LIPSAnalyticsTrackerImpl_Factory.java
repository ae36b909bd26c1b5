/*
 * Supplies Dagger with LIPSAnalyticsTrackerImpl objects that need no dependencies. get() calls
 * newInstance, which builds a new tracker every time.
 */
package com.elrilin.lips.data.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LIPSAnalyticsTrackerImpl_Factory implements Factory<LIPSAnalyticsTrackerImpl> {
  @Override
  public LIPSAnalyticsTrackerImpl get() {
    return newInstance();
  }

  public static LIPSAnalyticsTrackerImpl newInstance() {
    return new LIPSAnalyticsTrackerImpl();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access to this holder.
   */
  private static final class InstanceHolder {
    static final LIPSAnalyticsTrackerImpl_Factory INSTANCE = new LIPSAnalyticsTrackerImpl_Factory();
  }
}
