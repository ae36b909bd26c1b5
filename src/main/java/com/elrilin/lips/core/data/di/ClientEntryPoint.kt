/*
 * Lets code outside Hilt injection get the Client held by the singleton component.
 */
package com.elrilin.lips.core.data.di

import com.elrilin.lips.core.data.api.Client

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ClientEntryPoint {
    fun getClient(): Client
}
