package com.elrilin.lips.domain.repository

interface DeepLinkRepository {
    suspend fun resolveDeepLink(link: String)
    /**
     * Sends the saved referral id, if any, and forgets it once sent.
     */
    suspend fun sendAndDeleteSavedReferralId()
}
