package com.elrilin.lips.domain.model.home2024.smallbanner

import android.net.Uri
import com.elrilin.lips.domain.model.uri.LipsWebUri

/**
 * A small icon banner of the home screen: an icon, a text with a supplementary line, and the
 * page it opens.
 */
abstract class SmallBanner(
    open val iconImageUrl: Uri,
    open val supplymentText: String,
    open val text: String,
    open val type: SmallBannerType,
    open val typeString: String,
    open val url: LipsWebUri,
) {
    companion object {
        /**
         * A sample banner for previews.
         */
        fun preview(index: Int): SmallBanner = SmallBannerV1(
            iconImageUrl = Uri.EMPTY,
            supplymentText = "",
            text = "バナー${index + 1}",
            type = SmallBannerType.OTHERS,
            typeString = "",
            url = LipsWebUri(Uri.EMPTY),
        )
    }
}
