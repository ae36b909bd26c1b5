package com.elrilin.lips.presentation.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Needs no dependencies. Each get() asks FirebaseModule again and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private FirebaseModule module;

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(module);
  }

  // The module instance is the only input, and the result goes through Preconditions.checkNotNullFromProvides before it
  // is returned.
  public static AppsFlyerLib provideAppsFlyerLib(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLib());
  }
}
