/*
 * Supplies LocationPermissionObserver objects to the injection graph: get asks the single registry
 * provider for an ActivityResultRegistry and builds a new observer around it through newInstance
 * on every call, since no scope or qualifier is declared.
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
public final class LocationPermissionObserver_Factory implements Factory<LocationPermissionObserver> {
  private Provider<ActivityResultRegistry> registryProvider;

  public LocationPermissionObserver_Factory(Provider<ActivityResultRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public LocationPermissionObserver get() {
    // The provider is read here rather than when the factory is built, so creating the factory
    // never touches the registry.
    return newInstance(registryProvider.get());
  }

  public static LocationPermissionObserver newInstance(ActivityResultRegistry registry) {
    return new LocationPermissionObserver(registry);
  }
}
