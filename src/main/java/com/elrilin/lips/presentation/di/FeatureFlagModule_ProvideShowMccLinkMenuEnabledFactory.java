/*
 * Exposes a menu flag to Dagger under the ShowMccRelationBenefitsMenuEnabled qualifier, whose name
 * differs from this factory's method name, reading it from FeatureFlagModule.INSTANCE.
 */
package com.elrilin.lips.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.ShowMccRelationBenefitsMenuEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideShowMccLinkMenuEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the flag, rereading it from the module on every call.
    return provideShowMccLinkMenuEnabled();
  }

  public static boolean provideShowMccLinkMenuEnabled() {
    return FeatureFlagModule.INSTANCE.provideShowMccLinkMenuEnabled();
  }

  // One shared instance, created lazily by the holder class.
  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideShowMccLinkMenuEnabledFactory INSTANCE = new FeatureFlagModule_ProvideShowMccLinkMenuEnabledFactory();
  }
}
