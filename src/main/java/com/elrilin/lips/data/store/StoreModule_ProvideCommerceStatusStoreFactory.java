/*
 * Supplies CommerceStatusStore to Dagger by calling provideCommerceStatusStore() on the
 * StoreModule instance held by the factory. The result is checked for null.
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
public final class StoreModule_ProvideCommerceStatusStoreFactory implements Factory<CommerceStatusStore> {
  private final StoreModule module;

  public StoreModule_ProvideCommerceStatusStoreFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public CommerceStatusStore get() {
    return provideCommerceStatusStore(module);
  }

  public static CommerceStatusStore provideCommerceStatusStore(StoreModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCommerceStatusStore());
  }
}
