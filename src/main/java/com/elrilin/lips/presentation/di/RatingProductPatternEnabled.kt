/*
 * Qualifier for the Boolean resolved from the RatingProductPattern feature flag.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RatingProductPatternEnabled
