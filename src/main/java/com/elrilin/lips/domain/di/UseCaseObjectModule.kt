/*
 * Builds the barcode tooltip getter and setter over the graph's LocalStorageRepository, plus a
 * PostFolderCountUpdateUseCase with no dependencies. These methods call constructors directly, so
 * the implementations need no injectable constructors of their own.
 */
package com.elrilin.lips.domain.di

import com.elrilin.lips.domain.repository.LocalStorageRepository
import com.elrilin.lips.domain.usecase.barcode.GetBarcodeToolTipDisplayedUseCase
import com.elrilin.lips.domain.usecase.barcode.GetBarcodeToolTipDisplayedUseCaseImpl
import com.elrilin.lips.domain.usecase.barcode.SetBarcodeToolTipDisplayedUseCase
import com.elrilin.lips.domain.usecase.barcode.SetBarcodeToolTipDisplayedUseCaseImpl
import com.elrilin.lips.domain.usecase.clipfolder.PostFolderCountUpdateUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the use cases that are built directly rather than bound to an interface; each
 * injection gets a new instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object UseCaseObjectModule {

    /**
     * The repository argument is resolved from whatever LocalStorageRepository binding the graph
     * holds.
     */
    @Provides
    fun provideGetBarcodeToolTipDisplayedUseCase(
        repository: LocalStorageRepository
    ): GetBarcodeToolTipDisplayedUseCase = GetBarcodeToolTipDisplayedUseCaseImpl(repository)

    /**
     * Built the same way as the getter, so both go through that same repository binding.
     */
    @Provides
    fun provideSetBarcodeToolTipDisplayedUseCase(
        repository: LocalStorageRepository
    ): SetBarcodeToolTipDisplayedUseCase = SetBarcodeToolTipDisplayedUseCaseImpl(repository)

    /**
     * Nothing is injected here; the use case comes from its no-argument constructor.
     */
    @Provides
    fun providePostFolderCountUpdateUseCase(): PostFolderCountUpdateUseCase =
        PostFolderCountUpdateUseCase()
}
