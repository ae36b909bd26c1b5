/*
 * Supplies PrefUtils from LocalStorageModule without any inputs; other factories, such as the one
 * for ClientConfig, take PrefUtils as a dependency.
 */
package com.elrilin.lips.data.di;

import com.elrilin.lips.util.PrefUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModule_ProvidePrefUtilsFactory implements Factory<PrefUtils> {
  @Override
  public PrefUtils get() {
    return providePrefUtils();
  }

  public static PrefUtils providePrefUtils() {
    // A null PrefUtils from the module becomes an exception here instead of a later failure in
    // code that reads preferences.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.INSTANCE.providePrefUtils());
  }

  private static final class InstanceHolder {
    static final LocalStorageModule_ProvidePrefUtilsFactory INSTANCE = new LocalStorageModule_ProvidePrefUtilsFactory();
  }
}
