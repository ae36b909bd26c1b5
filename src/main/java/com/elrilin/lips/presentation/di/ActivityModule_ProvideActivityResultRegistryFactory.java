/*
 * Supplies an ActivityResultRegistry for Dagger by resolving a Context, qualified as the activity
 * context, and passing it to ActivityModule. The factory stores its provider and module at
 * construction and caches nothing, so each get calls the module again.
 */
package com.elrilin.lips.presentation.di;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityResultRegistryFactory implements Factory<ActivityResultRegistry> {
  private Provider<Context> contextProvider;

  private ActivityModule module;

  public ActivityModule_ProvideActivityResultRegistryFactory(Provider<Context> contextProvider,
      ActivityModule module) {
    this.contextProvider = contextProvider;
    this.module = module;
  }

  public static ActivityModule_ProvideActivityResultRegistryFactory create(
      Provider<Context> contextProvider, ActivityModule module) {
    return new ActivityModule_ProvideActivityResultRegistryFactory(contextProvider, module);
  }

  @Override
  public ActivityResultRegistry get() {
    // The context is resolved before the module is called, once for each get.
    return provideActivityResultRegistry(module, contextProvider.get());
  }

  // Static form for callers that already hold a module and a context; whatever the module returns,
  // null included, goes straight back.
  public static ActivityResultRegistry provideActivityResultRegistry(ActivityModule instance,
      Context context) {
    return instance.provideActivityResultRegistry(context);
  }
}
