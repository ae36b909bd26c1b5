/*
 * Bundles build, device and flavor details with a function that returns the current auth token or
 * null.
 */
package com.elrilin.lips.core.data.api.config

data class ClientConfig(
    val applicationId: String,
    val versionName: String,
    val versionCode: Int,
    val isDebug: Boolean,
    val flavor: String,
    val androidId: String,
    val authTokenProvider: () -> String?,
)
