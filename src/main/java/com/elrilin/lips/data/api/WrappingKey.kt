package com.elrilin.lips.data.api

/**
 * Names the key that wraps a response body: the server sends {"key": payload}, and
 * WrappingKeyConverterFactory hands only the payload to Gson.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WrappingKey(val value: String)
