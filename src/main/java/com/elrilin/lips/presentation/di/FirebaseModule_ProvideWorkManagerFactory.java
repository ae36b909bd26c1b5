/*
 * Supplies a WorkManager for Dagger by passing the application-qualified Context to
 * FirebaseModule. The module and context provider are stored at construction, and each get
 * resolves the context and goes through the static provide method without caching.
 */
package com.elrilin.lips.presentation.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private FirebaseModule module;

  private Provider<Context> contextProvider;

  public FirebaseModule_ProvideWorkManagerFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FirebaseModule_ProvideWorkManagerFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  @Override
  public WorkManager get() {
    // One context lookup per call, done before the module is asked.
    return provideWorkManager(module, contextProvider.get());
  }

  // A null from the module throws NullPointerException inside checkNotNullFromProvides instead of
  // reaching the caller.
  public static WorkManager provideWorkManager(FirebaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
