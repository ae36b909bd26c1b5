/*
 * Supplies NotificationPermissionObserver objects to the injection graph: get fetches an
 * ActivityResultRegistry from the one provider and wraps it in a new observer through newInstance,
 * with no scope, so every call produces a separate instance.
 */
package com.elrilin.lips.util.permission;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationPermissionObserver_Factory implements Factory<NotificationPermissionObserver> {
  private Provider<ActivityResultRegistry> registryProvider;

  public NotificationPermissionObserver_Factory(Provider<ActivityResultRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public NotificationPermissionObserver get() {
    // The registry is fetched on each call, not stored, so each new observer gets the provider's
    // current result.
    return newInstance(registryProvider.get());
  }

  public static NotificationPermissionObserver newInstance(ActivityResultRegistry registry) {
    return new NotificationPermissionObserver(registry);
  }
}
