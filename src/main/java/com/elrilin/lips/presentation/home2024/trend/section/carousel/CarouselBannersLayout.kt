/*
 * Shows a list of banners either as one padded banner or as a paged carousel that auto-advances
 * and has dot indicators. CarouselBannersLayout picks the path by list size. Both paths end in
 * BannerView, which draws the image and an optional title over a gradient, and passes taps to the
 * caller's callback. BannerView also reports each banner two ways: a one-time analytics event
 * chosen from the banner type by impressionEventFor, and a viewable-impression modifier. The
 * carousel's page width and side padding both come from peekWidth, so the neighbouring pages show
 * at the edges.
 */
package com.elrilin.lips.presentation.home2024.trend.section.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.analytics.impression.ViewableImpressionResource
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.banner.BannerType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.compose.common.impression
import kotlinx.coroutines.delay

@Composable
fun CarouselBannersLayout(
    banners: List<BannerItem>,
    onBannerTapped: (BannerItem) -> Unit,
    type: BannerType = BannerType.RECOMMEND,
) {
    // An empty list draws nothing, so no pager is ever created with zero pages.
    if (banners.isEmpty()) return

    // Exactly one banner skips the pager, its auto-scroll effect and the dots; two or more go
    // through the carousel.
    when (banners.size) {
        1 -> {
            SingleBannerView(
                banner = banners.first(),
                bannerType = type,
                onClick = onBannerTapped,
            )
        }

        else -> {
            MultipleBannerView(
                banners = banners,
                bannerType = type,
                onClick = onBannerTapped
            )
        }
    }
}

@Composable
private fun MultipleBannerView(
    banners: List<BannerItem>,
    bannerType: BannerType,
    onClick: (BannerItem) -> Unit,
) {

    val pagerState = rememberPagerState(
        pageCount = { banners.size },
    )
    // Auto-advance to the next page every 3 seconds, wrapping back to the first one
    LaunchedEffect(key1 = pagerState.settledPage) {
        // Keying the effect on settledPage restarts the timer whenever a scroll settles, including
        // a manual swipe, so the 3000 ms wait counts from the last settled page.
        delay(3000)
        // The wrap check reads settledPage while the increment reads currentPage; with 3 banners,
        // settling on page 2 goes to 0 and settling on page 0 goes to 1.
        val nextPage = if (pagerState.settledPage == banners.lastIndex) {
            0
        } else {
            pagerState.currentPage + 1
        }
        // Once this scroll settles on the new page, the effect key changes and the effect
        // relaunches, which keeps the loop going.
        pagerState.animateScrollToPage(nextPage)
    }

    BoxWithConstraints {
        val bannerWidth = maxWidth
        // Each page is the width minus a peek on both sides, so at 360dp wide a page is 360 - 74 =
        // 286dp. The 37dp content padding then centres it so the edges of the pages beside it
        // show.
        val viewPagerWidth = (bannerWidth - (peekWidth * 2))

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = peekWidth),
                pageSize = PageSize.Fixed(viewPagerWidth),
                pageSpacing = 16.dp,
            ) { page ->
                BannerView(
                    item = banners[page],
                    onClick = onClick,
                    type = bannerType
                )
            }
            Row(
                modifier = Modifier.wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One dot per page; currentPage can change partway through a swipe, so the
                // highlighted dot may move before the page settles.
                for (index in 0 until pagerState.pageCount) {
                    val selected = pagerState.currentPage == index
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(color = if (selected) LipsTheme.colors.primary else LipsTheme.colors.objectColors.tertiary)
                            .size(6.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun BannerView(
    modifier: Modifier = Modifier,
    item: BannerItem,
    onClick: (BannerItem) -> Unit,
    type: BannerType
) {
    // This logs once when BannerView enters composition or its banner or type changes, not on
    // every recomposition. COMMERCE banners log nothing here.
    LaunchedEffect(item.id, type) {
        // The banner id is the logged value and the third argument is always an empty string.
        impressionEventFor(type)?.let {
            LIPSAnalyticsService.logEvent(it, item.id, "")
        }
    }
    // Clipping before clickable keeps the tap ripple inside the rounded corners. The impression
    // modifier is separate from the one-time log above and is keyed by the banner's impression
    // resource id and UUID, with the banner id as the screen view.
    Box(
        modifier = modifier.fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick(item) }
            .impression(
                resource = ViewableImpressionResource(
                    id = item.impressionResourceId,
                    type = ViewableImpressionResource.Type.HomeBannerCarousel,
                    screenView = item.id.toString(),
                    uuid = item.impressionResourceUUID,
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth(),
            model = item.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // A title that is empty or only whitespace skips both the gradient and the text, leaving
        // just the image.
        if (item.title.isNotBlank()) {
            val titleStyle = LipsTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            // startY and endY are pixels measured from the top of the text's background, so the
            // fade to the elevation colour ends 100px down; the 24dp top padding gives the fade
            // room above the text.
            val gradient = Brush.verticalGradient(
                colors = listOf(
                    Color.Transparent,
                    LipsTheme.colors.background.elevationHigh,
                ),
                startY = 0f,
                endY = 100f,
            )

            Text(
                text = item.title,
                modifier = Modifier
                    .background(brush = gradient)
                    .fillMaxWidth()
                    .padding(top = 24.dp, start = 12.dp, end = 12.dp, bottom = 12.dp),
                color = LipsTheme.colors.white,
                style = titleStyle,
            )
        }
    }
}

@Composable
private fun SingleBannerView(
    banner: BannerItem,
    bannerType: BannerType,
    onClick: (BannerItem) -> Unit,
) {
    // A lone banner gets 8dp side padding instead of the carousel's peek insets.
    BannerView(
        modifier = Modifier.padding(horizontal = 8.dp),
        item = banner,
        onClick = onClick,
        type = bannerType,
    )
}

/**
 * Used as the pager's side padding and, doubled, subtracted from the page width, so changing it
 * moves both together.
 */
private val peekWidth = 37.dp

private fun impressionEventFor(type: BannerType): LogEventType? {
    // The when has no else branch, so a new BannerType value will not compile until it gets a
    // branch here.
    return when (type) {
        BannerType.RECOMMEND -> LogEventType.HOME_BANNER_CAROUSEL_IMPRESSION
        BannerType.HASHTAG_CAMPAIGN -> LogEventType.HASHTAG_CAMPAIGN_BANNER_CAROUSEL_IMPRESSION
        BannerType.PRODUCT_SHOW_TIE_UP -> LogEventType.PRODUCT_SHOW_DETAIL_CAROUSEL_IMPRESSION
        BannerType.COMMERCE -> null
    }
}
