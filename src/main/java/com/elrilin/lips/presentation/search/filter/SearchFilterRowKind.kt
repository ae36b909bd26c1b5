/*
 * Models each row of the search filter screen as one sealed subtype, and each subtype carries its
 * own selection and works out isActive from it when it is built. Optional single values count as
 * active when non-null, lists when non-empty, and the two boolean rows when enabled. Callers can
 * therefore check isActive on any row without matching on its type.
 */
package com.elrilin.lips.presentation.search.filter

import com.elrilin.lips.data.model.PriceRange
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.rate.ProductRateType

/**
 * isActive is fixed when the row is built from the subtype's arguments, so a changed selection
 * needs a new row instance rather than an update to an existing one.
 */
sealed class SearchFilterRowKind(val isActive: Boolean) {
    data class PriceRangeFilter(val priceRange: PriceRange?) : SearchFilterRowKind(priceRange != null)
    data class SkinTypeFilter(val skinTypes: List<SkinType>) : SearchFilterRowKind(skinTypes.isNotEmpty())
    data class GenderFilter(val gender: Gender) : SearchFilterRowKind(gender.isNotInitGender)
    data class AgeFilter(val ageTypes: List<AgeType>) : SearchFilterRowKind(ageTypes.isNotEmpty())
    data class HairTypeFilter(val hairTypes: List<HairTypeForFilter>) : SearchFilterRowKind(hairTypes.isNotEmpty())
    data class PersonalColorFilter(val personalColors: List<PersonalColor>) : SearchFilterRowKind(personalColors.isNotEmpty())
    data class ProductRateFilter(val productRateType: ProductRateType?) : SearchFilterRowKind(productRateType != null)
    /**
     * Only the selected list decides isActive, so a row with suggestions but no selection stays
     * inactive.
     */
    data class SuggestedSearchConditions(
        val suggestedSearchCondition: List<SearchConditionSuggestionItem>,
        val selectedSuggestedSearchCondition: List<SearchConditionSuggestionItem>
    ) : SearchFilterRowKind(selectedSuggestedSearchCondition.isNotEmpty())
    data class CategoryFilter(val category: Category?) : SearchFilterRowKind(category != null)
    data class BrandFilter(val brand: Brand?) : SearchFilterRowKind(brand != null)
    data class OnlyCommerceProduct(val enabled: Boolean) : SearchFilterRowKind(enabled)
    data class OnlyBuyProduct(val enabled: Boolean) : SearchFilterRowKind(enabled)
}
