/*
 * Supplies the ProductRateStore from LocalStorageModule. The Singleton scope is recorded in the
 * annotation, but this class caches nothing itself: each get() calls the module.
 */
package com.elrilin.lips.data.di;

import com.elrilin.lips.data.repository.ProductRateStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModule_ProvideProductRateStoreFactory implements Factory<ProductRateStore> {
  @Override
  public ProductRateStore get() {
    return provideProductRateStore();
  }

  public static ProductRateStore provideProductRateStore() {
    // If the module yields null, this throws, so an injected rate store is never null.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.INSTANCE.provideProductRateStore());
  }

  private static final class InstanceHolder {
    static final LocalStorageModule_ProvideProductRateStoreFactory INSTANCE = new LocalStorageModule_ProvideProductRateStoreFactory();
  }
}
