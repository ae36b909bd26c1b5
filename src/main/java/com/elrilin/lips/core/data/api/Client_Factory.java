/*
 * Builds a Client from a ClientConfig and a Retrofit CallAdapter.Factory, reading both from
 * providers on each get call. The constructor is private, so instances of the factory come only
 * from create. The ScopeMetadata names javax.inject.Singleton, but this factory by itself still
 * makes a new Client on every get.
 */
package com.elrilin.lips.core.data.api;

import com.elrilin.lips.core.data.api.config.ClientConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.CallAdapter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Client_Factory implements Factory<Client> {
  private Provider<ClientConfig> configProvider;

  private Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private Client_Factory(Provider<ClientConfig> configProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.configProvider = configProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Client get() {
    return newInstance(configProvider.get(), callAdapterFactoryProvider.get());
  }

  public static Client_Factory create(Provider<ClientConfig> configProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new Client_Factory(configProvider, callAdapterFactoryProvider);
  }

  /**
   * Calls the Client constructor directly, for callers that already hold both values.
   */
  public static Client newInstance(ClientConfig config, CallAdapter.Factory callAdapterFactory) {
    return new Client(config, callAdapterFactory);
  }
}
