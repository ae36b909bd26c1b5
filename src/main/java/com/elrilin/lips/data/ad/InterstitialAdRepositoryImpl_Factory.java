/*
 * Supplies InterstitialAdRepositoryImpl objects to Dagger, each built from an Android Context and
 * a MeStore. create() stores both providers, and get() resolves them and hands the pair to
 * newInstance.
 */
package com.elrilin.lips.data.ad;

import android.content.Context;

import com.elrilin.lips.data.store.MeStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InterstitialAdRepositoryImpl_Factory implements Factory<InterstitialAdRepositoryImpl> {
  private Provider<Context> contextProvider;

  private Provider<MeStore> storeProvider;

  public InterstitialAdRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MeStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static InterstitialAdRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<MeStore> storeProvider) {
    return new InterstitialAdRepositoryImpl_Factory(contextProvider, storeProvider);
  }

  @Override
  public InterstitialAdRepositoryImpl get() {
    // Context is resolved first, then the store, and both come from their providers again on each
    // call.
    return newInstance(contextProvider.get(), storeProvider.get());
  }

  public static InterstitialAdRepositoryImpl newInstance(Context context, MeStore store) {
    return new InterstitialAdRepositoryImpl(context, store);
  }
}
