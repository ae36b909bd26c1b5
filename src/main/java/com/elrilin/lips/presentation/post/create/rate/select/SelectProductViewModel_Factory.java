/*
 * Builds SelectProductViewModel from four providers: the barcode-scanner-supported use case, a
 * Boolean carrying the SearchBarcodeEnabled qualifier, and the get and set barcode
 * tooltip-displayed use cases. create only stores the providers. get draws one value from each and
 * hands them to newInstance, which calls the view model constructor. The QualifierMetadata names
 * that qualifier, so the Boolean comes from the binding marked SearchBarcodeEnabled rather than
 * from any unqualified Boolean.
 */
package com.elrilin.lips.presentation.post.create.rate.select;

import com.elrilin.lips.domain.usecase.barcode.GetBarcodeToolTipDisplayedUseCase;
import com.elrilin.lips.domain.usecase.barcode.IsBarcodeScannerSupportedUseCase;
import com.elrilin.lips.domain.usecase.barcode.SetBarcodeToolTipDisplayedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.elrilin.lips.presentation.di.SearchBarcodeEnabled")
@ScopeMetadata
public final class SelectProductViewModel_Factory implements Factory<SelectProductViewModel> {
    /**
     * Providers are kept rather than values, so each get resolves its dependencies anew under
     * whatever scope each binding has.
     */
    private Provider<IsBarcodeScannerSupportedUseCase> isBarcodeScannerSupportedUseCaseProvider;
    /**
     * Yields the SearchBarcodeEnabled flag, not any unqualified Boolean binding.
     */
    private Provider<Boolean> searchBarcodeEnabledProvider;
    private Provider<GetBarcodeToolTipDisplayedUseCase> getToolTipDisplayedUseCaseProvider;
    private Provider<SetBarcodeToolTipDisplayedUseCase> setToolTipDisplayedUseCaseProvider;

    /**
     * Private, so instances are made only through create.
     */
    private SelectProductViewModel_Factory(Provider<IsBarcodeScannerSupportedUseCase> isBarcodeScannerSupportedUseCaseProvider, Provider<Boolean> searchBarcodeEnabledProvider, Provider<GetBarcodeToolTipDisplayedUseCase> getToolTipDisplayedUseCaseProvider, Provider<SetBarcodeToolTipDisplayedUseCase> setToolTipDisplayedUseCaseProvider) {
        this.isBarcodeScannerSupportedUseCaseProvider = isBarcodeScannerSupportedUseCaseProvider;
        this.searchBarcodeEnabledProvider = searchBarcodeEnabledProvider;
        this.getToolTipDisplayedUseCaseProvider = getToolTipDisplayedUseCaseProvider;
        this.setToolTipDisplayedUseCaseProvider = setToolTipDisplayedUseCaseProvider;
    }

    /**
     * No provider is called here; nothing is resolved until get.
     */
    public static SelectProductViewModel_Factory create(Provider<IsBarcodeScannerSupportedUseCase> isBarcodeScannerSupportedUseCaseProvider, Provider<Boolean> searchBarcodeEnabledProvider, Provider<GetBarcodeToolTipDisplayedUseCase> getToolTipDisplayedUseCaseProvider, Provider<SetBarcodeToolTipDisplayedUseCase> setToolTipDisplayedUseCaseProvider) {
        return new SelectProductViewModel_Factory(isBarcodeScannerSupportedUseCaseProvider, searchBarcodeEnabledProvider, getToolTipDisplayedUseCaseProvider, setToolTipDisplayedUseCaseProvider);
    }

    @Override
    public SelectProductViewModel get() {
        // Each call reads every provider again and builds a new view model; the Boolean is unboxed
        // here, so a null from searchBarcodeEnabledProvider throws NullPointerException.
        return newInstance(this.isBarcodeScannerSupportedUseCaseProvider.get(), this.searchBarcodeEnabledProvider.get().booleanValue(), this.getToolTipDisplayedUseCaseProvider.get(), this.setToolTipDisplayedUseCaseProvider.get());
    }

    /**
     * Argument order must match the SelectProductViewModel constructor exactly; the use cases and
     * searchBarcodeEnabled are passed through unchanged.
     */
    public static SelectProductViewModel newInstance(IsBarcodeScannerSupportedUseCase isBarcodeScannerSupportedUseCase, boolean searchBarcodeEnabled, GetBarcodeToolTipDisplayedUseCase getToolTipDisplayedUseCase, SetBarcodeToolTipDisplayedUseCase setToolTipDisplayedUseCase) {
        return new SelectProductViewModel(isBarcodeScannerSupportedUseCase, searchBarcodeEnabled, getToolTipDisplayedUseCase, setToolTipDisplayedUseCase);
    }
}
