/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: the
 * error that every load reports, since this stand-in serves no ad.
 */
package com.google.android.gms.ads

/** Why a load failed: code and message. */
class LoadAdError internal constructor(
    val code: Int,
    val message: String,
) {
    override fun toString(): String = "LoadAdError(code=$code, message=$message)"

    internal companion object {
        /** The ad server had no ad to give. */
        const val ERROR_CODE_NO_FILL = 3

        fun noFill() = LoadAdError(ERROR_CODE_NO_FILL, "No fill.")
    }
}
