/*
 * Qualifier that tells the injected base URL string apart from other String bindings.
 */
package com.elrilin.lips.core.data.di

import javax.inject.Qualifier

@Retention(
    AnnotationRetention.BINARY
)
@Qualifier
annotation class BaseUrl
