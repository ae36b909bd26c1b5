package com.elrilin.lips.data.model.home2024.smallbanner

import android.net.Uri
import com.elrilin.lips.domain.model.home2024.smallbanner.SmallBannerType
import com.elrilin.lips.domain.model.home2024.smallbanner.SmallBannerV1
import com.elrilin.lips.domain.model.uri.LipsWebUri

/**
 * A small banner of the home's small-banner section: an icon, a text with a supplement, and the
 * page it opens. type says what it is about (clip folders, points, diagnosis...).
 */
data class SmallBannerV2Dto(
    val iconImageUrl: String = "",
    val supplymentText: String = "",
    val text: String = "",
    val type: String? = null,
    val url: String = "",
) {
    fun toModel(): SmallBannerV1 = SmallBannerV1(
        iconImageUrl = Uri.parse(iconImageUrl),
        supplymentText = supplymentText,
        text = text,
        type = SmallBannerType.fromValue(type),
        typeString = type.orEmpty(),
        url = LipsWebUri(Uri.parse(url)),
    )
}
