package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.SampleCampaignType
import com.elrilin.lips.domain.model.uri.LipsWebUri

/**
 * A brand's product sample campaign: by lottery among quantity entrants, or first come while
 * quantity lasts (orderCount have been taken). orderUrl is the shop path of its order page.
 */
data class SampleCampaign(
    val id: Long = 0,
    val name: String = "",
    val brandName: String = "",
    val eyecatchImageUrl: String = "",
    val endDate: String = "",
    val type: SampleCampaignType? = null,
    val quantity: Int = 0,
    val orderCount: Int = 0,
    val orderUrl: String = "",
) {
    companion object {
        /** The web page of the campaign with the given id, with the user's auth token. */
        fun getFormattedUrl(id: Int): String =
            LipsWebUri.createSampleCampaign(id.toLong()).getUrlWithAuthToken().toString()
    }
}
