/*
 * Stand-in for the Google Mobile Ads API (play-services-ads-api), which no registry serves: an ad
 * request with its targeting.
 */
package com.google.android.gms.ads.admanager

/** What a load asks for: key-value targeting and a network timeout. */
class AdManagerAdRequest private constructor(
    internal val customTargeting: Map<String, String>,
    internal val httpTimeoutMillis: Int?,
) {
    class Builder {
        private val customTargeting = LinkedHashMap<String, String>()
        private var httpTimeoutMillis: Int? = null

        fun addCustomTargeting(key: String, value: String): Builder {
            customTargeting[key] = value
            return this
        }

        fun setHttpTimeoutMillis(millis: Int): Builder {
            httpTimeoutMillis = millis
            return this
        }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(customTargeting.toMap(), httpTimeoutMillis)
    }
}
