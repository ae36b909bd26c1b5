/*
 * Supplies IsBarcodeScannerSupportedUseCaseImpl objects built around an Android Context taken from
 * a provider. get resolves the context on each call and constructs a new use case through
 * newInstance.
 */
package com.elrilin.lips.feature.barcode.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IsBarcodeScannerSupportedUseCaseImpl_Factory implements Factory<IsBarcodeScannerSupportedUseCaseImpl> {
  private Provider<Context> contextProvider;

  public IsBarcodeScannerSupportedUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static IsBarcodeScannerSupportedUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new IsBarcodeScannerSupportedUseCaseImpl_Factory(contextProvider);
  }

  @Override
  public IsBarcodeScannerSupportedUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IsBarcodeScannerSupportedUseCaseImpl newInstance(Context context) {
    return new IsBarcodeScannerSupportedUseCaseImpl(context);
  }
}
