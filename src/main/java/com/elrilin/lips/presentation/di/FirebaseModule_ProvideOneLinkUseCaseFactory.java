/*
 * Supplies a OneLinkUseCase for Dagger from FirebaseModule, which receives an application Context,
 * an AppsFlyerLib and a BrazeService. The constructor or create stores the module and three
 * providers. Each get resolves the three in argument order, context then AppsFlyerLib then
 * BrazeService, and forwards them to the static provide method. No result is kept between calls.
 */
package com.elrilin.lips.presentation.di;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.elrilin.lips.domain.usecase.OneLinkUseCase;
import com.elrilin.lips.old.service.BrazeService;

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
public final class FirebaseModule_ProvideOneLinkUseCaseFactory implements Factory<OneLinkUseCase> {
  private FirebaseModule module;

  private Provider<Context> contextProvider;

  // Each provider is read once per get; whether the returned objects are shared is up to their
  // bindings, not this factory.
  private Provider<AppsFlyerLib> appsFlyerLibProvider;

  private Provider<BrazeService> brazeServiceProvider;

  public FirebaseModule_ProvideOneLinkUseCaseFactory(FirebaseModule module,
      Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<BrazeService> brazeServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.brazeServiceProvider = brazeServiceProvider;
  }

  // Parameter order matches the constructor; arguments are stored unchecked.
  public static FirebaseModule_ProvideOneLinkUseCaseFactory create(FirebaseModule module,
      Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<BrazeService> brazeServiceProvider) {
    return new FirebaseModule_ProvideOneLinkUseCaseFactory(module, contextProvider,
        appsFlyerLibProvider, brazeServiceProvider);
  }

  @Override
  public OneLinkUseCase get() {
    // Providers are called left to right, so an exception from the context provider prevents the
    // other two from being resolved.
    return provideOneLinkUseCase(module, contextProvider.get(), appsFlyerLibProvider.get(), brazeServiceProvider.get());
  }

  // All three dependencies must already be resolved. The module's result passes through
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static OneLinkUseCase provideOneLinkUseCase(FirebaseModule instance, Context context,
      AppsFlyerLib appsFlyerLib, BrazeService brazeService) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneLinkUseCase(context, appsFlyerLib, brazeService));
  }
}
