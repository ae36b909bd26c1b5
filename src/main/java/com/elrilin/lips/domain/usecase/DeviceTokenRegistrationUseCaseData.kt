/*
 * Carries the token to register and the Context used for the advertising-ID lookup.
 */
package com.elrilin.lips.domain.usecase

import android.content.Context

data class DeviceTokenRegistrationUseCaseData(val token: String, val context: Context)
