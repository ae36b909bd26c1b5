/*
 * Exposes the rating product pattern flag to Dagger under the RatingProductPatternEnabled
 * qualifier, reading it from FeatureFlagModule.INSTANCE.
 */
package com.elrilin.lips.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideRatingProductPatternEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is boxed to Boolean, and the module is consulted on every call.
    return provideRatingProductPatternEnabled();
  }

  public static boolean provideRatingProductPatternEnabled() {
    return FeatureFlagModule.INSTANCE.provideRatingProductPatternEnabled();
  }

  // One shared instance, created on first access of the holder class.
  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideRatingProductPatternEnabledFactory INSTANCE = new FeatureFlagModule_ProvideRatingProductPatternEnabledFactory();
  }
}
