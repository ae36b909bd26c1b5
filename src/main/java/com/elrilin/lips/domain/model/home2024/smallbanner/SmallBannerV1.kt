/*
 * Holds one small banner's icon, texts, type and link, overriding every SmallBanner property and
 * passing the same values to its constructor.
 */
package com.elrilin.lips.domain.model.home2024.smallbanner

import android.net.Uri
import com.elrilin.lips.domain.model.uri.LipsWebUri

data class SmallBannerV1(
    override val iconImageUrl: Uri,
    override val supplymentText: String,
    override val text: String,
    override val type: SmallBannerType,
    override val typeString: String,
    override val url: LipsWebUri,
) : SmallBanner(iconImageUrl, supplymentText, text, type, typeString, url)
