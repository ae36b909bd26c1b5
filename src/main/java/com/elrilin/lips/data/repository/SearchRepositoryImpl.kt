/*
 * Forwards search calls to the ElrilinService API. Only saving a search builds its own request: it
 * takes the name, the query codes of the search and sort types, and a conditions DTO when
 * conditions are given. The other methods return the API result as it comes, or mapped with
 * toModel.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.core.data.model.BrandDto
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.data.model.search.SavedSearchConditionsDto
import com.elrilin.lips.data.model.search.SavedSearchRequestBody
import com.elrilin.lips.data.model.search.SavedSearchSortAndConditionDto
import com.elrilin.lips.domain.repository.SearchRepository
import com.elrilin.lips.domain.usecase.search.SearchType
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val api: ElrilinService
) : SearchRepository {

    /**
     * text, type and size go to the API without checks, and the result is returned unchanged.
     */
    override suspend fun getSearchSuggestions(text: String, type: String, size: Int) =
        api.getSearchSuggestions(text, type, size)

    /**
     * The body nests the sort and condition under the name. Its conditions field is null when no
     * conditions are passed.
     */
    override suspend fun saveSearch(
        name: String,
        searchType: SearchType,
        sortType: SortType,
        conditions: SearchConditions?
    ) = api.createSavedSearch(
        SavedSearchRequestBody(
            name = name,
            sortAndCondition = SavedSearchSortAndConditionDto(
                searchType = searchType.queryCode,
                sortType = sortType.queryCode,
                conditions = conditions?.run {
                    // Enum fields are sent by their value. The price range is split into separate
                    // min and max prices. A missing price range or rate type leaves those fields
                    // null.
                    SavedSearchConditionsDto(
                        brand = brand?.let {
                            // The brand is copied field by field into a new BrandDto. isFavorite
                            // is passed by name.
                            BrandDto(
                                it.id,
                                it.name,
                                it.imageUrl,
                                it.coverImageUrl,
                                it.description,
                                it.officialUrl,
                                isFavorite = it.isFavorite
                            )
                        },
                        category = category,
                        ageType = ageType.map { it.value },
                        skinType = skinType.map { it.value },
                        hairType = hairType.map { it.value },
                        personalColor = personalColor.map { it.value },
                        gender = gender.value,
                        filterGiftingPosts = filterGiftingPosts,
                        minPrice = priceRange?.minPrice,
                        maxPrice = priceRange?.maxPrice,
                        productRate = productRateType?.value,
                        isOnlyCommerceProduct = isOnlyCommerceProduct
                    )
                }
            )
        )
    )

    /**
     * A null limit is forwarded as is.
     */
    override suspend fun getSavedSearches(limit: Int?) = api.getSavedSearches(limit)

    /**
     * The block body makes this return Unit, which discards whatever the API call returns.
     */
    override suspend fun deleteSavedSearch(id: Long) {
        api.deleteSavedSearch(id)
    }

    /**
     * The response is mapped to the domain model with toModel.
     */
    override suspend fun getSearchSuggestionsForBestCosmeRegistration() =
        api.getSearchSuggestionsForBestCosmeRegistration().toModel()

}
