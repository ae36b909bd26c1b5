/*
 * Supplies a FacebookAnalyticsUseCase for Dagger by passing the application-qualified Context to
 * FirebaseModule. Fields are set once by the constructor or create; get resolves the context and
 * calls the static provide method, and nothing is cached between calls.
 */
package com.elrilin.lips.presentation.di;

import android.content.Context;

import com.elrilin.lips.presentation.common.analytics.FacebookAnalyticsUseCase;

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
public final class FirebaseModule_ProvideFacebookAnalyticsUseCaseFactory implements Factory<FacebookAnalyticsUseCase> {
  private FirebaseModule module;

  // Provider for the application context named in the qualifier metadata, resolved on every get.
  private Provider<Context> contextProvider;

  public FirebaseModule_ProvideFacebookAnalyticsUseCaseFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Same as the constructor, with no checks on its arguments.
  public static FirebaseModule_ProvideFacebookAnalyticsUseCaseFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFacebookAnalyticsUseCaseFactory(module, contextProvider);
  }

  @Override
  public FacebookAnalyticsUseCase get() {
    // A null use case from the module surfaces here as a NullPointerException rather than as a
    // null result.
    return provideFacebookAnalyticsUseCase(module, contextProvider.get());
  }

  // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned to the caller.
  public static FacebookAnalyticsUseCase provideFacebookAnalyticsUseCase(FirebaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAnalyticsUseCase(context));
  }
}
