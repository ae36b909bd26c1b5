package com.elrilin.lips.domain.extension

import android.content.Context
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.resource.R

/**
 * How the reviewer got the product, as shown: "購入" or "モニター（provider）", or the placeholder
 * when no channel is chosen. The provider of OTHERS is the name the reviewer typed.
 */
fun ProductRatingItem.toDisplayText(context: Context): String = when (channel) {
    null -> context.getString(R.string.product_channel_description)
    ChannelType.PURCHASED -> context.getString(R.string.product_channel_purchased)
    ChannelType.MONITOR -> {
        val providerText = when (val translated = provider?.translateIfBrandOfficial()) {
            null -> null
            ProviderType.OTHERS -> providerName ?: translated.title
            else -> translated.title
        }
        context.getString(R.string.product_channel_monitor) + (providerText?.let { "（$it）" }.orEmpty())
    }
}
