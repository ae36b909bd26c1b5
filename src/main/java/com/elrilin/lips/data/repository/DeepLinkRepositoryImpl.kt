/*
 * Holds one referral identifier in memory, taken from a deep link, and later sends it to the
 * service as an affiliate log.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.DeepLinkRepository
import javax.inject.Inject

class DeepLinkRepositoryImpl @Inject constructor(
    private val apiClient: ElrilinService
) : DeepLinkRepository {

    private var savedReferralId: String? = null

    override suspend fun resolveDeepLink(link: String) {
        // The whole link string is stored, and it replaces any earlier value that was not yet
        // sent.
        savedReferralId = link
    }

    override suspend fun sendAndDeleteSavedReferralId() {
        // Nothing is sent when no link was saved. The value is cleared only after sendAffiliateLog
        // returns, so if that call throws, the identifier is kept for the next call.
        savedReferralId?.let {
            apiClient.sendAffiliateLog(it)
            savedReferralId = null
        }
    }
}
