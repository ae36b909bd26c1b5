/*
 * Empty Hilt module installed in the singleton component; it declares no bindings.
 */
package com.elrilin.lips.feature.barcode.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BarcodeModule
