package com.elrilin.lips.util

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.elrilin.lips.data.model.CategoryJackViewItem
import com.elrilin.lips.data.model.CategoryJackViewItemBanner
import com.elrilin.lips.data.model.CategoryJackViewItemNativeGeneral
import com.elrilin.lips.data.model.CategoryJackViewItemNativeProduct
import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.domain.enums.CategoryJackTransitionAction

/**
 * Builds the view item of a category jack ad from the custom format ad that was loaded for it.
 * The ad's format id picks the layout (banner, general or product, as the config's template ids
 * name them); the image asset is required, and a "url" text asset gives the tap's transition.
 */
object CategoryJackViewItemCreator {

    /**
     * Null when the config has no category jack part, the format is none of its templates, or the
     * ad has no image.
     */
    fun create(displayAdConfig: DisplayAdConfig, nativeAd: NativeCustomFormatAd): CategoryJackViewItem? {
        val config = displayAdConfig.categoryJackConfig ?: return null
        val image = nativeAd.getImage("image")?.drawable ?: return null
        val type = nativeAd.text("url")?.let { CategoryJackTransitionAction.OpenUrl(it) }

        return when (nativeAd.getCustomFormatId()) {
            config.bannerTemplateId -> CategoryJackViewItemBanner(
                image = image,
                type = type,
                nativeAd = nativeAd,
            )
            config.nativeGeneralTemplateId -> CategoryJackViewItemNativeGeneral(
                image = image,
                title = nativeAd.text("title").orEmpty(),
                type = type,
                nativeAd = nativeAd,
            )
            config.nativeProductTemplateId -> CategoryJackViewItemNativeProduct(
                image = image,
                brandName = nativeAd.text("brand_name").orEmpty(),
                productName = nativeAd.text("product_name").orEmpty(),
                price = nativeAd.text("price").orEmpty(),
                cta = nativeAd.text("cta"),
                type = type,
                nativeAd = nativeAd,
            )
            else -> null
        }
    }

    /** The text asset [name], or null when it is missing or blank. */
    private fun NativeCustomFormatAd.text(name: String): String? =
        getText(name)?.toString()?.takeIf { it.isNotBlank() }
}
