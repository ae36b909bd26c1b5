package com.elrilin.lips.feature.barcode.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so bindings added here are app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
interface BarcodeBindingModule
