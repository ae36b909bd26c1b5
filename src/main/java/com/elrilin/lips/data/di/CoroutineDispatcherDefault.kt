/*
 * Qualifier that separates one injected binding from others of the same type.
 */
package com.elrilin.lips.data.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CoroutineDispatcherDefault
