package com.elrilin.lips.data.model

import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import java.util.UUID

/**
 * A category jack ad ready to show: its config, targeting, view item and ad ids.
 */
data class CategoryJackItem(
    val displayAdConfig: DisplayAdConfig,
    val customTargeting: Map<String, String>,
    val viewItem: CategoryJackViewItem,
    val ad: AdInfo,
) : HasImpressionResourceId {
    override val impressionResourceId: Long
        get() = ad.id

    override val impressionResourceUUID: UUID = UUID.randomUUID()

    override fun additionalLogParameter(): Map<String, Any> = mapOf(
        "unit_id" to ad.unitId,
        "creative_id" to ad.creativeId,
    ) + customTargeting

    /** Reports the impression to the ad SDK. */
    fun recordImpression() {
        viewItem.recordImpression()
    }

    /** Releases the SDK's ad; the item is not shown again after this. */
    fun destroy() {
        viewItem.nativeAd?.destroy()
    }
}
