/*
 * Dagger qualifier with binary retention, separating a binding from same-typed ones.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageOnly
