package com.elrilin.lips.core.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * It declares no bindings, so installing it adds nothing to the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule
