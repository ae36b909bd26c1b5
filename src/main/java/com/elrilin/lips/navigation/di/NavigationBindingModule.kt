package com.elrilin.lips.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any bindings declared here live app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
interface NavigationBindingModule {
}
