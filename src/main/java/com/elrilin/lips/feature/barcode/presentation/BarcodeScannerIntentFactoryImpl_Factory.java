/*
 * Supplies BarcodeScannerIntentFactoryImpl objects, which have no dependencies, so get simply
 * constructs a new one through newInstance.
 */
package com.elrilin.lips.feature.barcode.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerIntentFactoryImpl_Factory implements Factory<BarcodeScannerIntentFactoryImpl> {
  @Override
  public BarcodeScannerIntentFactoryImpl get() {
    return newInstance();
  }

  public static BarcodeScannerIntentFactoryImpl newInstance() {
    return new BarcodeScannerIntentFactoryImpl();
  }

  /**
   * The nested holder class is initialized on first access, which creates the single factory
   * instance lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final BarcodeScannerIntentFactoryImpl_Factory INSTANCE = new BarcodeScannerIntentFactoryImpl_Factory();
  }
}
