/*
 * Maps each of the three scenario interfaces to its implementation for the app-wide singleton
 * component. Because @Binds methods are abstract, Hilt constructs each implementation through that
 * class's own injectable constructor, and any scoping comes from that class, not from this module.
 */
package com.elrilin.lips.domain.di

import com.elrilin.lips.domain.scenario.FullScreenVolumeScenario
import com.elrilin.lips.domain.scenario.FullScreenVolumeScenarioImpl
import com.elrilin.lips.domain.scenario.MovieFullScreenTutorialScenario
import com.elrilin.lips.domain.scenario.MovieFullScreenTutorialScenarioImpl
import com.elrilin.lips.domain.scenario.ProductPatternSelectionScenario
import com.elrilin.lips.domain.scenario.ProductPatternSelectionScenarioImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the scenarios, which combine several use cases for one screen flow, to their
 * implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ScenarioModule {
    /**
     * Each binding below needs its implementation to have an injectable constructor, or the graph
     * fails to compile.
     */
    @Binds
    fun bindFullScreenVolumeScenario(impl: FullScreenVolumeScenarioImpl): FullScreenVolumeScenario

    @Binds
    fun bindMovieFullScreenTutorialScenario(impl: MovieFullScreenTutorialScenarioImpl): MovieFullScreenTutorialScenario

    @Binds
    fun bindProductPatternSelectionScenario(impl: ProductPatternSelectionScenarioImpl): ProductPatternSelectionScenario
}
