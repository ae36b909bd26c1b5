/*
 * Renders one banner as a centered column: a 28dp square image with a badge overlaid on its
 * top-end corner, a spacer, then the banner text. The image URL is chosen by the system dark-theme
 * setting. The badge is positioned relative to the image only, because the Box wrapping them is
 * sized by its content.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3UiModel

/** カードの画像サイズ */
private val ImageSize = 28.dp

/** バッジ配置のオフセット値 */
private val BadgeOffsetX = 6.dp
/**
 * X is used as-is and Y is negated at the call site, so the badge moves right and up, past the
 * image's corner.
 */
private val BadgeOffsetY = 4.dp

/** 画像とテキストの間のスペーサー高さ */
private val SpacerHeight = 8.dp

/** カード全体の高さ */
private val CardHeight = 68.dp

/** スモールバナー単品表示用のカードコンポーネント */
@Composable
internal fun SmallBannerV3Card(
    banner: SmallBannerV3UiModel,
    modifier: Modifier = Modifier,
    ) {
    val isDarkMode = isSystemInDarkTheme()
    // When the system is in dark theme, darkImageUrl is used; otherwise imageUrl is used. The
    // choice is re-evaluated when the system setting changes.
    val imageUrl = if (isDarkMode) {
        banner.darkImageUrl
    } else {
        banner.imageUrl
    }

    Column(
        modifier = modifier
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // This Box has no size of its own, so it wraps the 28dp image, and TopEnd anchors the
        // badge to the image's corner rather than the card's.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopEnd,
        ) {
            // The banner text doubles as the content description. Crop fills the square without
            // letterboxing.
            AsyncImage(
                model = imageUrl,
                contentDescription = banner.text,
                modifier = Modifier.size(ImageSize),
                placeholder = debugPlaceholder(),
                contentScale = ContentScale.Crop,
            )

            // The offset is applied after the badge is aligned, so it moves the badge 6dp right
            // and 4dp up beyond the image edge without changing the Box's size.
            SmallBannerBadge(
                text = banner.badge,
                modifier = Modifier.offset(x = BadgeOffsetX, y = -BadgeOffsetY),
            )
        }

        Spacer(modifier = Modifier.height(SpacerHeight))

        // Text longer than two lines is cut with an ellipsis and stays centered under the image.
        FixedFontText(
            text = banner.text,
            color = LipsTheme.colors.objectColors.main,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            style = LipsTheme.typography.body6,
        )
    }
}
