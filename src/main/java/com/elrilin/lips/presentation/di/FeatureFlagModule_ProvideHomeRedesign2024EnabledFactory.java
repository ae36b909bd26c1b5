/*
 * Supplies the Boolean qualified as EnabledHomeRedesign2024: get() boxes the primitive that the
 * static provide method obtains from the FeatureFlagModule singleton.
 */
package com.elrilin.lips.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Reads the 2024 home redesign switch from the FeatureFlagModule singleton on each get(). This
 * factory keeps no value.
 */
@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.EnabledHomeRedesign2024")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideHomeRedesign2024EnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideHomeRedesign2024Enabled();
  }

  // Being static, this lets callers read the flag without a factory instance.
  public static boolean provideHomeRedesign2024Enabled() {
    return FeatureFlagModule.INSTANCE.provideHomeRedesign2024Enabled();
  }

  // Keeps one shared instance, created when this holder class is first initialised; with no state,
  // a single instance is enough.
  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideHomeRedesign2024EnabledFactory INSTANCE = new FeatureFlagModule_ProvideHomeRedesign2024EnabledFactory();
  }
}
