/*
 * Turns the filters of a saved search, as the server sends them, into SearchConditions for the
 * given keyword. SavedSearchDto passes the search's name as that keyword. Each integer list is
 * matched value by value against its enum: the first entry whose value is equal is taken. A
 * missing or unmatched gender falls back to Gender.INIT_GENDER_FOR_SEARCH rather than null. The
 * brand is mapped through its own toModel, while the category DTO is passed on as it is.
 */
package com.elrilin.lips.data.model.search

import com.elrilin.lips.core.data.model.BrandDto
import com.elrilin.lips.data.model.PriceRange
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.rate.ProductRateType

/**
 * The filters of a saved search, with user features as their raw values.
 */
data class SavedSearchConditionsDto(
    val brand: BrandDto? = null,
    val category: CategoryDto? = null,
    val ageType: List<Int> = emptyList(),
    val skinType: List<Int> = emptyList(),
    val hairType: List<Int> = emptyList(),
    val personalColor: List<Int> = emptyList(),
    val gender: Int? = null,
    val filterGiftingPosts: Boolean = false,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val productRate: Int? = null,
    val isOnlyCommerceProduct: Boolean = false,
) {
    /** The search conditions these filters stand for; unknown values are dropped. */
    fun toModel(keyword: String): SearchConditions = SearchConditions(
        keyword = keyword,
        brand = brand?.toModel(),
        category = category,
        ageType = ageType.mapNotNull { value -> AgeType.entries.firstOrNull { it.value == value } },
        skinType = skinType.mapNotNull { value -> SkinType.entries.firstOrNull { it.value == value } },
        hairType = hairType.mapNotNull { value -> HairTypeForFilter.entries.firstOrNull { it.value == value } },
        personalColor = personalColor.mapNotNull { value -> PersonalColor.entries.firstOrNull { it.value == value } },
        priceRange = if (minPrice != null || maxPrice != null) {
            // A range is built as soon as either bound is set, and the missing bound is filled
            // from SearchConditions. For example, minPrice 1000 with maxPrice null gives
            // PriceRange(maxPrice = PRICE_RANGE_MAX, minPrice = 1000).
            PriceRange(
                maxPrice = maxPrice ?: SearchConditions.PRICE_RANGE_MAX,
                minPrice = minPrice ?: SearchConditions.PRICE_RANGE_MIN,
            )
        } else {
            // With neither bound set, the conditions carry no price range at all, not a full one.
            null
        },
        productRateType = productRate?.let { value -> ProductRateType.entries.firstOrNull { it.value == value } },
        isOnlyCommerceProduct = isOnlyCommerceProduct,
        filterGiftingPosts = filterGiftingPosts,
        gender = gender?.let { value -> Gender.entries.firstOrNull { it.value == value } } ?: Gender.INIT_GENDER_FOR_SEARCH,
    )
}
