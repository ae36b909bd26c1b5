/*
 * Each subclass names one service and carries only its link, so a when over SocialMedia must
 * handle all five.
 */
package com.elrilin.lips.domain.model.user

/**
 * A social service link shown on a profile.
 */
sealed class SocialMedia {
    /**
     * Read without knowing which service it is.
     */
    abstract val url: String

    data class Twitter(override val url: String) : SocialMedia()

    data class Instagram(override val url: String) : SocialMedia()

    data class Facebook(override val url: String) : SocialMedia()

    data class Youtube(override val url: String) : SocialMedia()

    data class TikTok(override val url: String) : SocialMedia()
}
