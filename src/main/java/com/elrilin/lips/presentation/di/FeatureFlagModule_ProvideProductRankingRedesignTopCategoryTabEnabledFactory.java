/*
 * Exposes the product ranking redesign top category tab flag to Dagger under its own qualifier,
 * taking the value from FeatureFlagModule's shared INSTANCE.
 */
package com.elrilin.lips.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.ProductRankingRedesignTopCategoryTabEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideProductRankingRedesignTopCategoryTabEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive flag. No value is cached, so each get asks the module again.
    return provideProductRankingRedesignTopCategoryTabEnabled();
  }

  public static boolean provideProductRankingRedesignTopCategoryTabEnabled() {
    return FeatureFlagModule.INSTANCE.provideProductRankingRedesignTopCategoryTabEnabled();
  }

  // Lazily built single instance, which suffices because the factory has no state.
  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideProductRankingRedesignTopCategoryTabEnabledFactory INSTANCE = new FeatureFlagModule_ProvideProductRankingRedesignTopCategoryTabEnabledFactory();
  }
}
