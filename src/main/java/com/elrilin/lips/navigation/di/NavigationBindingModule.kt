/*
 * Hilt module installed in the singleton component that binds each navigation and widget interface
 * to the class listed beside it, so anything injecting AppIntentFactory, the legacy IntentFactory,
 * DialogFactory, FragmentFactory or AppWidgetCleaner receives that class. Two different classes
 * share the simple name IntentFactoryImpl, which is why the app one is imported under an alias.
 * The legacy IntentFactoryImpl takes an AppIntentFactory in its constructor, so it receives the
 * app implementation bound in this same module.
 */
package com.elrilin.lips.navigation.di

import com.elrilin.lips.appwidget.AppWidgetCleanerImpl
import com.elrilin.lips.core.navigation.AppWidgetCleaner
import com.elrilin.lips.core.navigation.legacy.DialogFactory
import com.elrilin.lips.core.navigation.legacy.FragmentFactory
import com.elrilin.lips.navigation.IntentFactoryImpl
import com.elrilin.lips.navigation.LegacyDialogFactoryImpl
import com.elrilin.lips.navigation.LegacyFragmentFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.elrilin.lips.core.navigation.app.IntentFactory as AppIntentFactory
import com.elrilin.lips.core.navigation.legacy.IntentFactory as LegacyIntentFactory
import com.elrilin.lips.presentation.IntentFactoryImpl as AppIntentFactoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface NavigationBindingModule {
    @Binds
    fun bindAppIntentFactory(impl: AppIntentFactoryImpl): AppIntentFactory

    @Binds
    fun bindLegacyIntentFactory(impl: IntentFactoryImpl): LegacyIntentFactory

    @Binds
    fun bindLegacyDialogFactory(impl: LegacyDialogFactoryImpl): DialogFactory

    @Binds
    fun bindLegacyFragmentFactory(impl: LegacyFragmentFactoryImpl): FragmentFactory

    @Binds
    fun bindAppWidgetCleaner(impl: AppWidgetCleanerImpl): AppWidgetCleaner
}
