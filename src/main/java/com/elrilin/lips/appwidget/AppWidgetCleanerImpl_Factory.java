/*
 * Creates an AppWidgetCleanerImpl through a no-argument constructor; the cleaner needs no
 * dependencies.
 */
package com.elrilin.lips.appwidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppWidgetCleanerImpl_Factory implements Factory<AppWidgetCleanerImpl> {
  @Override
  public AppWidgetCleanerImpl get() {
    return newInstance();
  }

  /**
   * get delegates here, so every call returns a new object with nothing cached.
   */
  public static AppWidgetCleanerImpl newInstance() {
    return new AppWidgetCleanerImpl();
  }

  private static final class InstanceHolder {
    static final AppWidgetCleanerImpl_Factory INSTANCE = new AppWidgetCleanerImpl_Factory();
  }
}
