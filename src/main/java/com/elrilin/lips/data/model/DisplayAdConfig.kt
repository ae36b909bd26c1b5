/*
 * Describes how one display ad is placed: the screen, appearance and location it belongs to, its
 * unit id, an offset and a frequency, and optional tab-banner and category settings. Moshi builds
 * it from JSON through a generated adapter. The empty value is a placeholder with zero counts,
 * every enum at none, a blank unit id and no nested settings. toCategoryJackAdRequest pairs the
 * config with request parameters built from two category ids.
 */
package com.elrilin.lips.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.elrilin.lips.data.model.request.CategoryJackParam
import com.elrilin.lips.domain.enums.TabType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayAdConfig(
    val offset: Int,
    val frequency: Int,
    val screen: Screen,
    val appearance: Appearance,
    val location: Location,
    val unitId: String,
    val tabBanner: TabBannerConfig?,
    val categoryJackConfig: CategoryJackConfig?
) {
    companion object {
        /**
         * Being a getter, this builds a new instance on every access instead of sharing one.
         */
        val empty: DisplayAdConfig
            get() = DisplayAdConfig(0,0,Screen.none,Appearance.none,Location.none,"",null,null)
    }

    enum class Appearance {
        none,
        rectangle,
        nativePostShowList,
        tabBanner,
        interstitial,
        bannerProducts,
        nativeProducts,
        specificSizeBanner,
        nativeListAd,
        bannerSimple
    }

    enum class Location {
        none,
        abovePostAction,
        postInterval,
        underPostText,
    }

    enum class Screen {
        none,
        postShowV2,
        popularPosts,
        searchPosts,
        byUserPosts,
        personalizedPosts,
        latestPosts,
        followingPosts,
        productShowCover,
        productShowPosts,
        tab,
        splash,
        productSearchNative2,
        productSearchBanner2,
        categoryRanking,
        searchProduct,
        searchPost
    }

    @StabilityInferred(parameters = 0)
    @JsonClass(generateAdapter = true)
    data class TabBannerConfig(
        val tabType: TabType,
        val showIntervalAfterOnboarded : Double,
        val aspectWidth : Float,
        val aspectHeight : Float,
        val marginHeight : Float,
    )

    fun toCategoryJackAdRequest(
        parentCategoryId: Long,
        categoryId: Long
    ): CategoryJackAdRequest {
        val param = CategoryJackParam(
            parentCategoryId = parentCategoryId,
            categoryId = categoryId
        ).params()
        /**
         * The request gets this whole config, including the unit id and nested settings, along
         * with the derived params.
         */
        return CategoryJackAdRequest(this, param)
    }

    @StabilityInferred(parameters = 1)
    @JsonClass(generateAdapter = true)
    data class CategoryJackConfig(
        val nativeProductTemplateId: String,
        val nativeGeneralTemplateId: String,
        val bannerTemplateId: String
    ) {
        /**
         * Set once when the object is built, in the order general, product, banner, not the order
         * of the constructor. Because it is declared in the body, equals, hashCode and toString
         * leave it out.
         */
        val templateIds = listOf(
            nativeGeneralTemplateId,
            nativeProductTemplateId,
            bannerTemplateId
        )
    }
}
