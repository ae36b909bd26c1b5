/*
 * Renders a section of small banners as stacked rows inside a full-width background, and hides the
 * section when there are no rows. calculateScrollConfig compares the widest row's natural width
 * with the width on offer and picks one of three outcomes: stretch the banners to fill the width,
 * shrink the side margins to absorb a small overflow, or scroll horizontally with fixed-width
 * cards under a scroll indicator. Each banner reports viewable impressions tagged with the
 * section's session UUID, and clicks are passed back through onBannerClicked.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.analytics.LocalAnalyticsTracker
import com.elrilin.lips.core.analytics.impression.ViewableImpressionResource
import com.elrilin.lips.core.analytics.impression.viewableImpression
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionData
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3UiModel

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Fixed card width: it sets the natural content width, and it is the banner width whenever the
 * rows scroll.
 */
private val cardWidth = 68.dp
private val itemSpacing = 4.dp
private val scrollPadding = 8.dp
/**
 * Bounds, inclusive, on an overflow that is absorbed by narrowing the side margins instead of
 * scrolling.
 */
private val minSpacing = 4.dp
private val maxSpacing = 16.dp
private val indicatorGap = 8.dp

/**
 * Screen view name attached to every impression resource built in this file.
 */
private object SmallBannerScreenView {
    const val HOME = "TrendingSection_SmallBannerV3"
}

@Composable
fun SmallBannersV3Layout(
    sectionData: SmallBannerV3SectionData,
    modifier: Modifier = Modifier,
    onBannerClicked: (SmallBannerV3UiModel) -> Unit,
) {
    // With no rows nothing is emitted at all, not even the background or padding.
    if (sectionData.bannerRows.isEmpty()) {
        return
    }

    val maxRowSize = sectionData.maxBannerRowSize
    // Five cards give 68 * 5 + 4 * 4 = 356dp.
    val contentWidth = (cardWidth * maxRowSize) + (itemSpacing * (maxRowSize - 1))

    // The horizontal padding is zero, so the maxWidth read by SmallBannerContent is the full width
    // of this box.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.elevationHigh)
            .padding(horizontal = 0.dp, vertical = 8.dp),
    ) {
        SmallBannerContent(
            sectionData = sectionData,
            contentWidth = contentWidth,
            maxRowSize = maxRowSize,
            onBannerClicked = onBannerClicked,
        )
    }
}

@Composable
private fun BoxWithConstraintsScope.SmallBannerContent(
    sectionData: SmallBannerV3SectionData,
    contentWidth: Dp,
    maxRowSize: Int,
    onBannerClicked: (SmallBannerV3UiModel) -> Unit,
) {
    // Recomputed on every composition from the current maxWidth, so a width change can switch
    // between scrolling and fitting.
    val config = calculateScrollConfig(contentWidth, maxWidth, maxRowSize)
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The scroll is applied before the padding, so the margins scroll with the rows and the
        // scroll range equals contentWidth plus both margins minus maxWidth.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (config.actuallyScrollable) Modifier.horizontalScroll(scrollState) else Modifier)
                .padding(horizontal = config.sideMargin),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            sectionData.bannerRows.forEach { row ->
                val emptySpaceCount = maxRowSize - row.size
                SmallBannerRow(
                    items = row,
                    emptySpaceCount = emptySpaceCount,
                    bannerWidth = config.bannerWidth,
                    screenView = SmallBannerScreenView.HOME,
                    sessionUUID = sectionData.sessionUuid,
                    onBannerClicked = onBannerClicked,
                )
            }
        }

        if (config.actuallyScrollable) {
            // This width equals the available width in calculateScrollConfig, so the content width
            // minus this width is exactly the overflow.
            val indicatorWidth = this@SmallBannerContent.maxWidth - (config.sideMargin * 2)
            val density = LocalDensity.current
            val totalWidthPx = with(density) { contentWidth.toPx() }
            val visibleWidthPx = with(density) { indicatorWidth.toPx() }
            Spacer(modifier = Modifier.height(indicatorGap))
            // The scroll position is read lazily so that scrolling does not recompose this content
            val scrollProgress = remember(scrollState, totalWidthPx, visibleWidthPx) {
                { scrollState.value / (totalWidthPx - visibleWidthPx) }
            }
            // The fraction runs from 0 to 1: with maxWidth 320dp and 356dp of content, the
            // overflow and the scroll range are both 52dp. The denominator cannot be zero, because
            // this branch runs only when the overflow is positive.
            SmallBannerScrollIndicator(
                scrollFraction = scrollProgress,
                viewportWidth = indicatorWidth,
                contentWidth = contentWidth,
            )
        }
    }
}

/**
 * The overflow is the content width minus maxWidth less two 8dp margins. If it is zero or less,
 * the banners stretch to fill the width. If it is from 4dp to 16dp, the margins shrink. If it is
 * above 16dp or below 4dp, the rows scroll.
 */
fun calculateScrollConfig(
    contentWidth: Dp,
    maxWidth: Dp,
    maxRowSize: Int,
): ScrollConfig {
    var sideMargin = scrollPadding
    val availableWidth = maxWidth - (sideMargin * 2)
    val overflowWidth = contentWidth - availableWidth

    val hasOverflow = overflowWidth > 0.dp
    // A small overflow is absorbed by the side margins instead of scrolling
    val shouldAdjustSpacing = hasOverflow && overflowWidth >= minSpacing && overflowWidth <= maxSpacing
    // An overflow of 20dp scrolls, and so does one of 2dp, since both fall outside the 4 to 16dp
    // band.
    val actuallyScrollable = hasOverflow && !shouldAdjustSpacing

    if (shouldAdjustSpacing) {
        // 12dp overflow gives 2dp margins, so the banner width is (360 - 4 - 16) / 5 = 68dp.
        sideMargin = scrollPadding - (overflowWidth / 2)
    }

    // When the rows do not scroll, the width is shared out: at 400dp with five per row, (400 - 16
    // - 16) / 5 = 73.6dp.
    val bannerWidth = if (actuallyScrollable) {
        cardWidth
    } else {
        (maxWidth - (sideMargin * 2) - (itemSpacing * (maxRowSize - 1))) / maxRowSize
    }

    return ScrollConfig(actuallyScrollable, sideMargin, bannerWidth)
}

/**
 * Lays out one row of cards at the given width and attaches impression tracking to each card.
 */
@Composable
private fun SmallBannerRow(
    items: ImmutableList<SmallBannerV3UiModel>,
    emptySpaceCount: Int,
    bannerWidth: Dp,
    screenView: String,
    sessionUUID: UUID,
    onBannerClicked: (SmallBannerV3UiModel) -> Unit,
) {
    // An empty row emits nothing, which also skips its trailing spacers.
    if (items.isEmpty()) {
        return
    }

    val tracker = LocalAnalyticsTracker.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // A new impression resource is built for each item on every composition, and the banner
        // text is stored under the "type" key.
        items.forEach { item ->
            val resourceModel = ViewableImpressionResource(
                id = item.impressionResourceId,
                type = ViewableImpressionResource.Type.TrendSectionSmallBanner,
                screenView = screenView,
                uuid = item.impressionResourceUUID,
                additionalInfo = mapOf(
                    "type" to item.text,
                ),
            )
            // The trailing lambda passed to viewableImpression forwards this item to
            // onBannerClicked.
            SmallBannerV3Card(
                banner = item,
                modifier = Modifier
                    .width(bannerWidth)
                    .viewableImpression(
                        resource = resourceModel,
                        analyticsTracker = tracker,
                        sessionUuid = sessionUUID,
                    ) {
                        onBannerClicked(item)
                    },
            )
        }
        // Pad shorter rows so that banners stay aligned with the longest row
        repeat(emptySpaceCount) {
            Spacer(modifier = Modifier.width(bannerWidth))
        }
    }
}

/**
 * Five banners in the first row and three in the second, so the second row gets two trailing
 * spacers; the session UUID is drawn once, when this value is initialized.
 */
val sampleData = SmallBannerV3SectionData(
    bannerRows = persistentListOf(
        persistentListOf(
            createUiModel(text = "新作コスメ", badge = "3"),
            createUiModel(text = "ランキング"),
            createUiModel(text = "殿堂入り"),
            createUiModel(text = "リップ"),
            createUiModel(text = "アイシャドウ", badge = "12"),
        ),
        persistentListOf(
            createUiModel(text = "ファンデ"),
            createUiModel(text = "下地"),
            createUiModel(text = "スキンケア", badge = "5"),
        ),
    ),
    sessionUuid = UUID.randomUUID(),
)

/**
 * Link and images are empty and the impression id is 0; each call gets a fresh impression UUID.
 */
internal fun createUiModel(
    text: String,
    badge: String? = null,
): SmallBannerV3UiModel = SmallBannerV3UiModel(
    badge = badge,
    imageUrl = "",
    darkImageUrl = "",
    text = text,
    url = "",
    impressionResourceId = 0L,
    impressionResourceUUID = UUID.randomUUID(),
)
