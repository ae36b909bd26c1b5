/*
 * Describes one item tracked for viewable-impression analytics and builds the event names for its
 * impression and tap from its type. A fresh random uuid is drawn per construction, so two
 * otherwise equal instances differ unless the uuid is passed in or kept through copy.
 */
package com.elrilin.lips.core.analytics.impression

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import java.util.UUID

@Immutable
data class ViewableImpressionResource(
    val id: Long,
    val type: Type,
    val screenView: String,
    val uuid: UUID = UUID.randomUUID(),
    val additionalInfo: Map<String, Any?> = emptyMap(),
) {
    /**
     * Each subtype's name is the prefix of both event names, and a new subtype falls to the else
     * branches below.
     */
    sealed class Type(val name: String) {
        data object Banner : Type("banner")
        data object PostlistPost : Type("postlist_post")
        data object PostlistArticle : Type("postlist_article")
        data object ProductlistProduct : Type("productlist_product")
        data object RankingCategoryBanner : Type("ranking_category_banner")
        data object HomeBannerCarousel : Type("home_banner_carousel")
        data object BestcosmeCategoryList : Type("bestcosme_category_list")
        data object ProductRankingHeader : Type("product_ranking_header")
        data object ClipFolder : Type("clip_folder")
        data object ProfileFolder : Type("profile_folder")
        data object TrendSectionSmallBanner : Type("trend_section_small_banner")
        data object TrendSectionCalendar : Type("trend_section_calendar")
        data object TrendSectionTrend : Type("trend_section_trend")
        data object TrendSectionGeneralList : Type("trend_section_general_list")

    }

    /**
     * Three types use the long suffix and the rest use the short one, so ClipFolder gives
     * "clip_folder_viewable_impression" while Banner gives "banner_vimp".
     */
    val impressionEventName: String
        get() = when (type) {
            is Type.BestcosmeCategoryList -> type.name + "_viewable_impression"
            is Type.ClipFolder -> type.name + "_viewable_impression"
            is Type.ProductRankingHeader -> type.name + "_viewable_impression"
            else -> type.name + "_vimp"
        }
    /**
     * A null result means no tap event is sent. HomeBannerCarousel gets its own suffix, giving
     * "home_banner_carousel_item_viewable_tap".
     */
    val tapEventName: String?
        get() = when (type) {
            // No tap event for this type
            is Type.TrendSectionGeneralList -> null
            is Type.BestcosmeCategoryList -> type.name + "_viewable_tapped"
            is Type.ClipFolder -> type.name + "_viewable_tapped"
            is Type.ProductRankingHeader -> type.name + "_viewable_tapped"
            is Type.HomeBannerCarousel -> type.name + "_item_viewable_tap"
            else -> type.name + "_vtap"
        }
}
