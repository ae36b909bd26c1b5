/*
 * Hilt bindings that expose the barcode feature's implementations through their interfaces in the
 * singleton component. Code that injects IntentFactory or IsBarcodeScannerSupportedUseCase gets
 * these classes.
 */
package com.elrilin.lips.feature.barcode.di

import com.elrilin.lips.core.navigation.barcode.IntentFactory
import com.elrilin.lips.domain.usecase.barcode.IsBarcodeScannerSupportedUseCase
import com.elrilin.lips.feature.barcode.domain.usecase.IsBarcodeScannerSupportedUseCaseImpl
import com.elrilin.lips.feature.barcode.presentation.BarcodeScannerIntentFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BarcodeBindingModule {
    /**
     * Resolves IntentFactory to the implementation that maps a screen reference to a
     * BarcodeSource.
     */
    @Binds
    fun bindBarcodeIntentFactory(impl: BarcodeScannerIntentFactoryImpl): IntentFactory

    /**
     * Resolves the support check to the implementation that queries the device for a camera.
     */
    @Binds
    fun bindIsBarcodeScannerSupportedUseCase(
        impl: IsBarcodeScannerSupportedUseCaseImpl,
    ): IsBarcodeScannerSupportedUseCase
}
