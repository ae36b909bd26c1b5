/*
 * Builds the NormalMediaPermissionObserver that carries the ImageOnly qualifier, using the same
 * two inputs as the ImageAndMovie factory. The only difference is that it calls
 * provideMediaPermissionObserverOnlyImage on the static PermissionObserverModule.INSTANCE. Each
 * get() resolves a registry and an activity Context and returns a new result from the module.
 */
package com.elrilin.lips.presentation.di;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import com.elrilin.lips.util.permission.NormalMediaPermissionObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.elrilin.lips.presentation.di.ImageOnly", "dagger.hilt.android.qualifiers.ActivityContext"})
@DaggerGenerated
public final class PermissionObserverModule_ProvideMediaPermissionObserverOnlyImageFactory implements Factory<NormalMediaPermissionObserver> {
  private Provider<ActivityResultRegistry> registryProvider;

  // The context has the ActivityContext qualifier, so the observer is tied to the activity, not to
  // the application.
  private Provider<Context> contextProvider;

  public PermissionObserverModule_ProvideMediaPermissionObserverOnlyImageFactory(
      Provider<ActivityResultRegistry> registryProvider, Provider<Context> contextProvider) {
    this.registryProvider = registryProvider;
    this.contextProvider = contextProvider;
  }

  public static PermissionObserverModule_ProvideMediaPermissionObserverOnlyImageFactory create(
      Provider<ActivityResultRegistry> registryProvider, Provider<Context> contextProvider) {
    return new PermissionObserverModule_ProvideMediaPermissionObserverOnlyImageFactory(
        registryProvider, contextProvider);
  }

  @Override
  public NormalMediaPermissionObserver get() {
    // Nothing is stored between calls, so two injections of the ImageOnly observer get separate
    // instances unless the module shares one.
    return provideMediaPermissionObserverOnlyImage(registryProvider.get(), contextProvider.get());
  }

  public static NormalMediaPermissionObserver provideMediaPermissionObserverOnlyImage(
      ActivityResultRegistry registry, Context context) {
    // Goes through the module's singleton INSTANCE and not through an injected module field. A
    // null from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(PermissionObserverModule.INSTANCE.provideMediaPermissionObserverOnlyImage(registry, context));
  }
}
