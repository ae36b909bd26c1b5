/*
 * Supplies the Gson built by ClientModule; this class has no state and calls the module on every
 * get().
 */
package com.elrilin.lips.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static Gson provideGson() {
    // If the module returns null, this throws an exception rather than handing null to the callers
    // that parse JSON.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    static final ClientModule_ProvideGsonFactory INSTANCE = new ClientModule_ProvideGsonFactory();
  }
}
