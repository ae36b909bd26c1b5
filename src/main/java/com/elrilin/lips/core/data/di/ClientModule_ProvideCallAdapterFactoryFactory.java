/*
 * Supplies the Retrofit CallAdapter.Factory by calling the ClientModule singleton's provider
 * method; it takes no inputs.
 */
package com.elrilin.lips.core.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.CallAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory();
  }

  /**
   * A null result from the module becomes a NullPointerException here, so callers never receive
   * null.
   */
  public static CallAdapter.Factory provideCallAdapterFactory() {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideCallAdapterFactory());
  }

  private static final class InstanceHolder {
    static final ClientModule_ProvideCallAdapterFactoryFactory INSTANCE = new ClientModule_ProvideCallAdapterFactoryFactory();
  }
}
