package com.elrilin.lips.data.model

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.elrilin.lips.domain.enums.CategoryJackTransitionAction

/**
 * What a category jack ad shows. Clicks and impressions go to the ad it was built from; without
 * an ad (previews) they do nothing.
 */
sealed interface CategoryJackViewItem {
    val image: Drawable
    val type: CategoryJackTransitionAction?
    val nativeAd: NativeCustomFormatAd?

    fun performClick(assetName: String) {
        nativeAd?.performClick(assetName)
    }

    fun recordImpression() {
        nativeAd?.recordImpression()
    }
}

/** An image-only banner. */
data class CategoryJackViewItemBanner(
    override val image: Drawable,
    override val type: CategoryJackTransitionAction? = null,
    override val nativeAd: NativeCustomFormatAd? = null,
) : CategoryJackViewItem

/** An image with a title. */
data class CategoryJackViewItemNativeGeneral(
    override val image: Drawable,
    val title: String,
    override val type: CategoryJackTransitionAction? = null,
    override val nativeAd: NativeCustomFormatAd? = null,
) : CategoryJackViewItem

/** A product ad: image, brand, product name, price and call to action. */
data class CategoryJackViewItemNativeProduct(
    override val image: Drawable,
    val brandName: String,
    val productName: String,
    val price: String,
    val cta: String?,
    override val type: CategoryJackTransitionAction? = null,
    override val nativeAd: NativeCustomFormatAd? = null,
) : CategoryJackViewItem
