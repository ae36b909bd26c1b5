/*
 * Qualifier tagging the home scroll event behavior binding; binary retention keeps it in class
 * files.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HomeScrollEventBehavior
