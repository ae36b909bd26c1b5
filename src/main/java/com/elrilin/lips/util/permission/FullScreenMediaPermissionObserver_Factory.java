/*
 * Builds FullScreenMediaPermissionObserver objects for dependency injection: get pulls an
 * ActivityResultRegistry and a Context from the two providers and passes them to newInstance,
 * which calls the constructor. The QualifierMetadata names ActivityContext, so the Context comes
 * from the activity-qualified binding. The empty ScopeMetadata means no scope, so each get call
 * builds a new observer.
 */
package com.elrilin.lips.util.permission;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata
public final class FullScreenMediaPermissionObserver_Factory implements Factory<FullScreenMediaPermissionObserver> {
  private Provider<ActivityResultRegistry> registryProvider;

  private Provider<Context> contextProvider;

  public FullScreenMediaPermissionObserver_Factory(
      Provider<ActivityResultRegistry> registryProvider, Provider<Context> contextProvider) {
    this.registryProvider = registryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FullScreenMediaPermissionObserver get() {
    // Both providers are queried on every call rather than in the constructor, so each observer
    // receives whatever the providers return at that moment.
    return newInstance(registryProvider.get(), contextProvider.get());
  }

  public static FullScreenMediaPermissionObserver newInstance(
      ActivityResultRegistry registry, Context context) {
    return new FullScreenMediaPermissionObserver(registry, context);
  }
}
