/*
 * Dagger qualifier with binary retention, keeping one binding apart from others of the same type.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageAndMovie
