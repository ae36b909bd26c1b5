/*
 * Exposes the search barcode flag to Dagger under the SearchBarcodeEnabled qualifier, with the
 * value coming from FeatureFlagModule.INSTANCE.
 */
package com.elrilin.lips.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.SearchBarcodeEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideSearchBarcodeEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the module's boolean; nothing is stored, so every call rereads it.
    return provideSearchBarcodeEnabled();
  }

  public static boolean provideSearchBarcodeEnabled() {
    return FeatureFlagModule.INSTANCE.provideSearchBarcodeEnabled();
  }

  // Stateless, so one lazily created instance can serve all callers.
  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideSearchBarcodeEnabledFactory INSTANCE = new FeatureFlagModule_ProvideSearchBarcodeEnabledFactory();
  }
}
