/*
 * Supplies FullScreenVolumeStore to Dagger by calling provideFullScreenVolumeStore() on the held
 * StoreModule instance and rejecting a null result.
 */
package com.elrilin.lips.data.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideFullScreenVolumeStoreFactory implements Factory<FullScreenVolumeStore> {
  private final StoreModule module;

  public StoreModule_ProvideFullScreenVolumeStoreFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public FullScreenVolumeStore get() {
    return provideFullScreenVolumeStore(module);
  }

  public static FullScreenVolumeStore provideFullScreenVolumeStore(StoreModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // the store is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFullScreenVolumeStore());
  }
}
