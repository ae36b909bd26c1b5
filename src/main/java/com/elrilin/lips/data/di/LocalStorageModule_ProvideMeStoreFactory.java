/*
 * Supplies the MeStore from LocalStorageModule; get() simply forwards to the static method, so
 * both give the same result.
 */
package com.elrilin.lips.data.di;

import com.elrilin.lips.data.store.MeStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModule_ProvideMeStoreFactory implements Factory<MeStore> {
  @Override
  public MeStore get() {
    return provideMeStore();
  }

  public static MeStore provideMeStore() {
    // A null store from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.INSTANCE.provideMeStore());
  }

  private static final class InstanceHolder {
    static final LocalStorageModule_ProvideMeStoreFactory INSTANCE = new LocalStorageModule_ProvideMeStoreFactory();
  }
}
