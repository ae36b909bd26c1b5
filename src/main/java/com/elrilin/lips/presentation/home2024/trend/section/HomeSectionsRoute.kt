/*
 * Draws the home sections of the trend tab as one vertical Compose column. Each HomeSection
 * subtype goes to its own layout, and taps go back through the callbacks of its
 * HomeSectionV2UiModel or through the route's own banner callbacks. Callers build the ui models
 * with their actions; this file only maps each section to a layout and connects the callbacks.
 */
package com.elrilin.lips.presentation.home2024.trend.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.presentation.home2024.trend.section.carousel.CarouselBannersLayout
import com.elrilin.lips.presentation.home2024.trend.section.generalposts.HashtagCampaignPosts
import com.elrilin.lips.presentation.home2024.trend.section.generalposts.HomeGeneralPosts
import com.elrilin.lips.presentation.home2024.trend.section.productreleasecalendar.HomeProductReleaseCalendarCalendar
import com.elrilin.lips.presentation.home2024.trend.section.trendingposts.TrendingPostsContainer
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionData
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionProvider
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3UiModel

/**
 * A section of the trend tab with what its taps do. A tap on the title (or on the bottom of a
 * hashtag campaign, or on the release calendar) follows the section's own link.
 */
data class HomeSectionV2UiModel(
    val section: HomeSection,
    val onTitleClick: () -> Unit,
    val onPostClick: (PostForList) -> Unit,
    val onMovieClick: (PostForList) -> Unit,
    val onUserClick: (User) -> Unit,
)

/**
 * A tapped banner of a carousel section.
 */
data class CarouselBannerData(val banner: BannerItem)

/**
 * The sections of the trend tab, top to bottom, each drawn by its own layout. The small banners
 * section shows the V3 banners when they were loaded.
 */
@Composable
fun HomeSectionsRoute(
    homeSections: List<HomeSectionV2UiModel>,
    screenName: String,
    modifier: Modifier = Modifier,
    onCarouselBannerClicked: (CarouselBannerData) -> Unit,
    smallBannerV3SectionProvider: SmallBannerV3SectionProvider?,
    smallBannerV3Data: SmallBannerV3SectionData?,
    onSmallBannerV3Clicked: (SmallBannerV3UiModel) -> Unit,
) {
    /**
     * spacedBy puts the gap only between children that are drawn. A section that draws nothing,
     * such as small banners without data, adds no gap.
     */
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(HomeSectionSpacing),
    ) {
        // All sections are composed in list order, without a lazy layout. The first branch that
        // matches wins, so a HashtagCampaign is drawn by its own layout before the general
        // PostList branch takes any other post list. Its bottom tap ignores both arguments and
        // follows the title link. A carousel tap wraps the BannerItem in a CarouselBannerData.
        homeSections.forEach { uiModel ->
            when (val section = uiModel.section) {
                is HomeSection.CarouselBanners -> CarouselBannersLayout(
                    banners = section.banners,
                    onBannerTapped = { onCarouselBannerClicked(CarouselBannerData(it)) },
                )

                is HomeSection.TrendingPosts -> TrendingPostsContainer(
                    postSourceType = PostSourceType.TREND_SECTION_TREND,
                    trendingPosts = section,
                    onPostClicked = uiModel.onPostClick,
                    onUserClicked = uiModel.onUserClick,
                )

                is HomeSection.ProductReleaseCalendar -> HomeProductReleaseCalendarCalendar(
                    calendar = section,
                    screenName = screenName,
                    onClick = uiModel.onTitleClick,
                )

                is HomeSection.SmallBanners -> {
                    // Both the provider and the loaded data must be present. If either is null,
                    // the section draws nothing.
                    if (smallBannerV3SectionProvider != null && smallBannerV3Data != null) {
                        // Taps here go to onSmallBannerV3Clicked and not to the ui model's
                        // callbacks.
                        smallBannerV3SectionProvider.SmallBannerV3Section(
                            sectionData = smallBannerV3Data,
                            modifier = Modifier.fillMaxWidth(),
                            onBannerClicked = onSmallBannerV3Clicked,
                        )
                    }
                }

                is HomeSection.PostList.HashtagCampaign -> HashtagCampaignPosts(
                    hashtagCampaign = section,
                    postSourceType = PostSourceType.TREND_SECTION_GENERAL,
                    onTitleClick = uiModel.onTitleClick,
                    onPostClick = uiModel.onPostClick,
                    onMovieClick = uiModel.onMovieClick,
                    onBottomClick = { _, _ -> uiModel.onTitleClick() },
                )

                is HomeSection.PostList -> HomeGeneralPosts(
                    postSourceType = PostSourceType.TREND_SECTION_GENERAL,
                    generalPosts = section,
                    onTitleClick = uiModel.onTitleClick,
                    onPostClick = uiModel.onPostClick,
                    onMovieClick = uiModel.onMovieClick,
                )
            }
        }
    }
}

/**
 * The vertical gap between two sections.
 */
private val HomeSectionSpacing = 24.dp
