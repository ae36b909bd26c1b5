/*
 * Produces the ClientConfig by passing an application Context and a PrefUtils, both taken from
 * their providers, to ClientModule. Every get() resolves both dependencies again and calls the
 * module again. The Singleton scope in the annotation is only recorded metadata, and this class
 * keeps no ClientConfig of its own between calls.
 */
package com.elrilin.lips.data.di;

import android.content.Context;

import com.elrilin.lips.core.data.api.config.ClientConfig;
import com.elrilin.lips.util.PrefUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ClientModule_ProvideClientConfigFactory implements Factory<ClientConfig> {
  private Provider<Context> contextProvider;

  private Provider<PrefUtils> prefUtilsProvider;

  public ClientModule_ProvideClientConfigFactory(Provider<Context> contextProvider,
      Provider<PrefUtils> prefUtilsProvider) {
    this.contextProvider = contextProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static ClientModule_ProvideClientConfigFactory create(Provider<Context> contextProvider,
      Provider<PrefUtils> prefUtilsProvider) {
    return new ClientModule_ProvideClientConfigFactory(contextProvider, prefUtilsProvider);
  }

  @Override
  public ClientConfig get() {
    // Java evaluates arguments left to right, so the Context is resolved before PrefUtils,
    // matching the parameter order of provideClientConfig.
    return provideClientConfig(contextProvider.get(), prefUtilsProvider.get());
  }

  public static ClientConfig provideClientConfig(Context context, PrefUtils prefUtils) {
    // A null config from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideClientConfig(context, prefUtils));
  }
}
