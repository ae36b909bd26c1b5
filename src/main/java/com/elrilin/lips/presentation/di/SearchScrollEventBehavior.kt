/*
 * Qualifier tagging the search scroll event behavior binding supplied by FragmentModule.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SearchScrollEventBehavior
