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

  @Override
  public Client get() {
    return newInstance(configProvider.get(), callAdapterFactoryProvider.get());
  }

  /**
   * Static entry point for callers that already have both dependencies.
   */
  public static Client newInstance(ClientConfig config, CallAdapter.Factory callAdapterFactory) {
    return new Client(config, callAdapterFactory);
  }
}
