/*
 * Exposes the small banner V3 flag to Dagger under the SmallBannerV3Enabled qualifier, with the
 * value taken from FeatureFlagModule.INSTANCE.
 */
package com.elrilin.lips.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.SmallBannerV3Enabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideSmallBannerV3EnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean; no caching, so the module is asked on each call.
    return provideSmallBannerV3Enabled();
  }

  public static boolean provideSmallBannerV3Enabled() {
    return FeatureFlagModule.INSTANCE.provideSmallBannerV3Enabled();
  }

  // Single lazily created instance, enough for a factory without state.
  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideSmallBannerV3EnabledFactory INSTANCE = new FeatureFlagModule_ProvideSmallBannerV3EnabledFactory();
  }
}
