/*
 * Exposes the color comparison button flag to Dagger under the ShowColorComparisonButtonEnabled
 * qualifier, delegating to the shared FeatureFlagModule instance.
 */
package com.elrilin.lips.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.ShowColorComparisonButtonEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideShowColorComparisonButtonEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive result to Boolean for the Factory interface; each call goes back to
    // the module.
    return provideShowColorComparisonButtonEnabled();
  }

  public static boolean provideShowColorComparisonButtonEnabled() {
    return FeatureFlagModule.INSTANCE.provideShowColorComparisonButtonEnabled();
  }

  // Built only when the holder class is first touched, giving one shared stateless factory.
  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideShowColorComparisonButtonEnabledFactory INSTANCE = new FeatureFlagModule_ProvideShowColorComparisonButtonEnabledFactory();
  }
}
