/*
 * Qualifier for the Boolean resolved from the ShowColorComparisonButton feature flag.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ShowColorComparisonButtonEnabled
