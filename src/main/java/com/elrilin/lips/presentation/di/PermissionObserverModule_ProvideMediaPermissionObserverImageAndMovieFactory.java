/*
 * Builds the NormalMediaPermissionObserver that carries the ImageAndMovie qualifier from an
 * ActivityResultRegistry and an activity Context. Each get() reads both providers, the registry
 * first and then the context, and passes them to the module method. The factory keeps no result,
 * and its scope metadata is empty, so every request builds a new observer.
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

/**
 * This variant takes no module field and calls the static PermissionObserverModule.INSTANCE
 * instance.
 */
@ScopeMetadata
@QualifierMetadata({"com.elrilin.lips.presentation.di.ImageAndMovie", "dagger.hilt.android.qualifiers.ActivityContext"})
@DaggerGenerated
public final class PermissionObserverModule_ProvideMediaPermissionObserverImageAndMovieFactory implements Factory<NormalMediaPermissionObserver> {
  private Provider<ActivityResultRegistry> registryProvider;

  // The ActivityContext qualifier in the metadata means this provider yields the hosting
  // activity's context, not the application context.
  private Provider<Context> contextProvider;

  public PermissionObserverModule_ProvideMediaPermissionObserverImageAndMovieFactory(
      Provider<ActivityResultRegistry> registryProvider, Provider<Context> contextProvider) {
    this.registryProvider = registryProvider;
    this.contextProvider = contextProvider;
  }

  public static PermissionObserverModule_ProvideMediaPermissionObserverImageAndMovieFactory create(
      Provider<ActivityResultRegistry> registryProvider, Provider<Context> contextProvider) {
    return new PermissionObserverModule_ProvideMediaPermissionObserverImageAndMovieFactory(
        registryProvider, contextProvider);
  }

  @Override
  public NormalMediaPermissionObserver get() {
    // Both dependencies are fetched on each call, in the same order as the parameters of the
    // static provide method below.
    return provideMediaPermissionObserverImageAndMovie(registryProvider.get(), contextProvider.get());
  }

  public static NormalMediaPermissionObserver provideMediaPermissionObserverImageAndMovie(
      ActivityResultRegistry registry, Context context) {
    // Dagger's null check turns a null from the module into an exception at this point, so the
    // caller can rely on a non-null observer.
    return Preconditions.checkNotNullFromProvides(PermissionObserverModule.INSTANCE.provideMediaPermissionObserverImageAndMovie(registry, context));
  }
}
