/*
 * Produces the LipsNetworkApi by passing a Client, a base URL string and a Gson instance to the
 * NetworkModule singleton's provider method. The QualifierMetadata entry ties the String input to
 * the BaseUrl qualifier, so the URL comes from that binding and not from an unqualified String.
 * create and the public constructor both just store the three providers.
 */
package com.elrilin.lips.core.data.di;

import com.google.gson.Gson;
import com.elrilin.lips.core.data.api.Client;
import com.elrilin.lips.core.data.api.LipsNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.core.data.di.BaseUrl")
@DaggerGenerated
public final class NetworkModule_ProvideLipsNetworkApiFactory implements Factory<LipsNetworkApi> {
  private Provider<Client> clientProvider;

  private Provider<String> baseUrlProvider;

  private Provider<Gson> gsonProvider;

  public NetworkModule_ProvideLipsNetworkApiFactory(Provider<Client> clientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Reads client, base URL and Gson in that order on every call and builds a new API object each
   * time.
   */
  @Override
  public LipsNetworkApi get() {
    return provideLipsNetworkApi(clientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideLipsNetworkApiFactory create(Provider<Client> clientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideLipsNetworkApiFactory(clientProvider, baseUrlProvider, gsonProvider);
  }

  /**
   * Throws a NullPointerException in place of returning null if the module method yields null.
   */
  public static LipsNetworkApi provideLipsNetworkApi(Client client, String baseUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLipsNetworkApi(client, baseUrl, gson));
  }
}
