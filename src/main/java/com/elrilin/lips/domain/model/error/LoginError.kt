package com.elrilin.lips.domain.model.error

import android.content.Context
import com.elrilin.lips.resource.R

/**
 * Why the start-up sign-in failed: the request failed, the user is unavailable, or the stored
 * user must be reset.
 */
sealed class LoginError {
    data class NetworkError(val error: Throwable) : LoginError()

    data object Unavailable : LoginError()

    data object ResetMe : LoginError()

    /**
     * The text shown to the user.
     */
    fun message(context: Context): String = when (this) {
        is NetworkError -> (error as? AppError.MaintenanceError)?.message ?: context.getString(R.string.error_network)
        Unavailable -> context.getString(R.string.error_unknown)
        ResetMe -> context.getString(R.string.error_generic)
    }
}
