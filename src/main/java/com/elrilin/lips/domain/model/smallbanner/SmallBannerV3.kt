/*
 * Describes one small banner with light and dark image URLs, text, link and an optional badge,
 * plus impression identifiers.
 */
package com.elrilin.lips.domain.model.smallbanner

import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import java.util.UUID

data class SmallBannerV3(
    val badge: String?,
    val imageUrl: String,
    val darkImageUrl: String,
    val text: String,
    val url: String,
    override val impressionResourceId: Long = 0,
    override val impressionResourceUUID: UUID = UUID.randomUUID()
) : HasImpressionResourceId {

    /**
     * Returns the interface's default parameters without change.
     */
    override fun additionalLogParameter(): Map<String, Any>? {
        return super.additionalLogParameter()
    }
}
