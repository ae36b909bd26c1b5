/*
 * Qualifier for the Boolean from the ProductRankingRedesignTopCategoryTab feature flag.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProductRankingRedesignTopCategoryTabEnabled
