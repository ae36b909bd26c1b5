/*
 * Supplies FeatureFlagPreferences from LocalStorageModule with no inputs; get() and the static
 * method take the same path through the null check.
 */
package com.elrilin.lips.data.di;

import com.elrilin.lips.util.featureflag.store.FeatureFlagPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModule_ProvideFeatureFlagPreferencesFactory implements Factory<FeatureFlagPreferences> {
  @Override
  public FeatureFlagPreferences get() {
    return provideFeatureFlagPreferences();
  }

  public static FeatureFlagPreferences provideFeatureFlagPreferences() {
    // If the module returns null, this throws, so code reading feature flags never receives a null
    // store.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.INSTANCE.provideFeatureFlagPreferences());
  }

  private static final class InstanceHolder {
    static final LocalStorageModule_ProvideFeatureFlagPreferencesFactory INSTANCE = new LocalStorageModule_ProvideFeatureFlagPreferencesFactory();
  }
}
