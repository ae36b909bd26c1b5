/*
 * Builds OneLinkUseCaseImpl from three dependencies: an application Context, an AppsFlyerLib and a
 * BrazeService. Each is taken from its own provider when get() runs and passed to the constructor
 * in that order.
 */
package com.elrilin.lips.domain.usecase;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.elrilin.lips.old.service.BrazeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier recorded here means the Context wired into contextProvider is
 * the one bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneLinkUseCaseImpl_Factory implements Factory<OneLinkUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<BrazeService> serviceProvider;

  public OneLinkUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<BrazeService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in the order context,
   * AppsFlyerLib, then BrazeService. A failure in one stops the later lookups and no use case is
   * built.
   */
  @Override
  public OneLinkUseCaseImpl get() {
    return newInstance(contextProvider.get(), appsFlyerLibProvider.get(), serviceProvider.get());
  }

  public static OneLinkUseCaseImpl newInstance(Context context, AppsFlyerLib appsFlyerLib,
      BrazeService service) {
    return new OneLinkUseCaseImpl(context, appsFlyerLib, service);
  }
}
