/*
 * Decides whether the current query may be stored as a saved search. It refuses a query that has
 * nothing beyond the defaults, and otherwise refuses one that matches an existing saved search of
 * the same type. The query map is turned into a sort, a keyword, two flags and an ordered list of
 * condition strings. The conditions of each saved search are rebuilt into the same shape, so the
 * two sides compare field by field.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.data.model.search.SearchQuery
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.repository.SearchRepository
import javax.inject.Inject

class CanSaveSearchConditionsUseCaseImpl @Inject constructor(
    private val searchRepository: SearchRepository,
) : CanSaveSearchConditionsUseCase {
    /**
     * Only saved searches returned for limit = null are checked for duplicates.
     */
    override suspend fun invoke(searchType: SearchType?, queryMap: HashMap<String, String>): Boolean =
        searchRepository.getSavedSearches(limit = null).toModel()
            .run {
                // A missing sort key means Recommend; a value that is present must parse as an
                // Int, or toInt throws.
                val sort = queryMap[SearchQuery.SORT_TYPE.key]
                    ?.toInt()
                    ?.let { SortType.fromQueryCode(it) }
                    ?: SortType.Recommend

                val keyword = queryMap[SearchQuery.TEXT.key]
                // Only a case-insensitive "true" turns this flag on, while the commerce flag below
                // needs exactly "1".
                val filterGiftingPosts = queryMap[SearchQuery.FILTER_GIFTING_POSTS.key]
                    ?.toBoolean() ?: false
                val isOnlyCommerceProduct = queryMap[SearchQuery.IS_ONLY_COMMERCE.key] == "1"

                // Element order matters: each list must match the saved-side list below position
                // by position, and a null or any other search type contributes no conditions.
                val conditionValues = when (searchType) {
                    SearchType.Posts -> listOf(
                        queryMap[SearchQuery.BRAND_ID.key],
                        queryMap[SearchQuery.CATEGORY_ID.key],
                        queryMap[SearchQuery.AGE_TYPE.key],
                        queryMap[SearchQuery.PERSONAL_COLOR.key],
                        queryMap[SearchQuery.SKIN_TYPE.key],
                        queryMap[SearchQuery.HAIR_TYPE.key],
                        queryMap[SearchQuery.GENDER.key],
                    )
                    SearchType.Products -> listOf(
                        queryMap[SearchQuery.BRAND_ID.key],
                        queryMap[SearchQuery.CATEGORY_ID.key],
                        queryMap[SearchQuery.AGE_TYPE.key],
                        queryMap[SearchQuery.GENDER.key],
                        queryMap[SearchQuery.MIN_PRICE.key],
                        queryMap[SearchQuery.MAX_PRICE.key],
                        queryMap[SearchQuery.PRODUCT_MIN_RATE.key],
                    )
                    else -> emptyList()
                }

                // The keyword is not part of this test, so a keyword-only search with the default
                // sort and no filters returns false. The saved searches have already been fetched
                // by this point.
                if (
                    sort == SortType.Recommend
                    && conditionValues.filterNotNull().isEmpty()
                    && !filterGiftingPosts
                    && !isOnlyCommerceProduct
                ) return false

                // Saved searches whose conditions are null are dropped here, so they can never
                // count as duplicates.
                val possibleDuplicateCondition = filter { it.sortAndCondition.searchType == searchType }
                    .mapNotNull { it.sortAndCondition.conditions }
                possibleDuplicateCondition.any {
                    // Blank id strings and the INIT_GENDER_FOR_SEARCH gender become null so that
                    // they equal absent query keys. For example, a Posts query with only brand 12
                    // gives ["12" followed by six nulls], and so does a saved search with only
                    // brand 12.
                    val values = when(searchType) {
                        SearchType.Posts -> listOf(
                            it.brand?.id?.toString(),
                            it.category?.id?.toString(),
                            it.getAgeTypeIdsString().ifBlank { null },
                            it.getPersonalColorIdsString().ifBlank { null },
                            it.getSkinTypeIdsString().ifBlank { null },
                            it.getHairTypeIdsString().ifBlank { null },
                            it.gender?.takeIf { it != Gender.INIT_GENDER_FOR_SEARCH }?.value?.toString(),
                        )
                        SearchType.Products -> listOf(
                            it.brand?.id?.toString(),
                            it.category?.id?.toString(),
                            it.getAgeTypeIdsString().ifBlank { null },
                            it.gender?.takeIf { it != Gender.INIT_GENDER_FOR_SEARCH }?.value?.toString(),
                            it.priceRange?.minPrice?.toString(),
                            it.priceRange?.maxPrice?.toString(),
                            it.productRateType?.value?.toString(),
                        )
                            // 其他不做检查
                        else -> emptyList()
                    }

                    // A match on keyword, sort, every condition value and both flags makes any
                    // true, and the negation then returns false.
                    keyword == it.keyword &&
                        sort == it.sort &&
                        values == conditionValues &&
                        filterGiftingPosts == it.filterGiftingPosts &&
                        isOnlyCommerceProduct == it.isOnlyCommerceProduct
                }.not()
            }
}
