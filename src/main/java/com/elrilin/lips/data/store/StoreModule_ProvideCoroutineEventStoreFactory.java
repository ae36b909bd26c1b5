/*
 * Supplies CoroutineEventStore to Dagger by calling provideCoroutineEventStore() on the held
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
public final class StoreModule_ProvideCoroutineEventStoreFactory implements Factory<CoroutineEventStore> {
  private final StoreModule module;

  public StoreModule_ProvideCoroutineEventStoreFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public CoroutineEventStore get() {
    return provideCoroutineEventStore(module);
  }

  public static CoroutineEventStore provideCoroutineEventStore(StoreModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineEventStore());
  }
}
