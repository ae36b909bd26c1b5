/*
 * Supplies BarcodeScannerViewModel objects built around a GetBarcodeSearchResultUseCase taken from
 * a provider. get resolves the use case and hands it to newInstance.
 */
package com.elrilin.lips.feature.barcode.presentation;

import com.elrilin.lips.domain.usecase.barcode.GetBarcodeSearchResultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerViewModel_Factory implements Factory<BarcodeScannerViewModel> {
  private Provider<GetBarcodeSearchResultUseCase> useCaseProvider;

  public BarcodeScannerViewModel_Factory(Provider<GetBarcodeSearchResultUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BarcodeScannerViewModel get() {
    // Each call resolves the use case again and returns a new view model object.
    return newInstance(useCaseProvider.get());
  }

  public static BarcodeScannerViewModel newInstance(GetBarcodeSearchResultUseCase useCase) {
    return new BarcodeScannerViewModel(useCase);
  }
}
