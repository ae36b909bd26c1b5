/*
 * Dagger factory for BrazeService, marked with the Singleton scope, that passes the
 * RemoteConfigService from its provider into the BrazeService constructor.
 */
package com.elrilin.lips.old.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeService_Factory implements Factory<BrazeService> {
  private Provider<RemoteConfigService> remoteConfigServiceProvider;

  public BrazeService_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public BrazeService get() {
    // The factory itself keeps no instance: each get fetches the config service from the provider
    // and builds a new BrazeService.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static BrazeService newInstance(RemoteConfigService remoteConfigService) {
    return new BrazeService(remoteConfigService);
  }
}
