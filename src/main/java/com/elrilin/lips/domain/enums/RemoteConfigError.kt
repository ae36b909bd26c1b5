package com.elrilin.lips.domain.enums

/**
 * Why a remote config value could not be read.
 */
sealed class RemoteConfigError(message: String) : Exception(message) {
    /**
     * The fetched value was empty.
     */
    data object Empty : RemoteConfigError("remote config value is empty")

    /**
     * The fetch failed without an exception of its own.
     */
    data object RequestFailure : RemoteConfigError("remote config request failed")
}
