/*
 * Holds the state of a search filter bottom sheet. The starting conditions and suggestion lists
 * come from SavedStateHandle, and the conditions are decoded from JSON with Gson. Each public
 * setter copies one field into a new UiState and passes it to updateState. updateState replaces
 * uiState and rebuilds the row list in inputState from the new state and the current page type. As
 * a result, observers of inputState always see rows that match the latest uiState.
 */
package com.elrilin.lips.presentation.search.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.PriceRange
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.category.toDto
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.rate.ProductRateType
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchFilterBottomSheetViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object

    /**
     * Snapshot of the conditions the sheet opened with, kept unchanged for the life of the
     * ViewModel. resetConditions reads keyword, sort and the commerce flag from here, not from the
     * current state. If the key is absent, a default SearchConditions() is used.
     */
    private val searchConditions: SearchConditions = savedStateHandle.get<String>("searchConditions")?.let {
        GsonFactory.createGsonBuilder().create().fromJson(it, SearchConditions::class.java)
    } ?: SearchConditions()

    /**
     * requireNotNull throws IllegalArgumentException when a list is absent, so construction fails
     * unless the caller supplies both lists.
     */
    private val suggestedConditions = requireNotNull(savedStateHandle.get<List<SearchConditionSuggestionItem>>("suggestedConditions"))
    private val selectedSuggestedConditions = requireNotNull(savedStateHandle.get<List<SearchConditionSuggestionItem>>("selectedSuggestedConditions"))

    private val _uiState = MutableStateFlow(UiState(searchConditions, suggestedConditions, selectedSuggestedConditions))
    /**
     * An upcast to a read-only type over the same flow instance, so updates through _uiState show
     * up here.
     */
    val uiState = _uiState as StateFlow<UiState>

    private val _inputState = MutableStateFlow(InputUiState())
    val inputState = _inputState as StateFlow<InputUiState>

    /**
     * The first rows are emitted from a coroutine. Until it runs, inputState holds an InputUiState
     * with an empty filters list.
     */
    init {
        viewModelScope.launch {
            _inputState.emit(
                InputUiState(
                    _uiState.value.buildFilterRows(getSearchPageType())
                )
            )
        }
    }

    /**
     * Read on every call rather than cached. It is null when the key is absent, and null is also
     * what buildFilterRows then receives.
     */
    private fun getSearchPageType(): SearchPagerPageType?
        = savedStateHandle.get<SearchPagerPageType>("searchPageType")

    /**
     * Each setter and resetConditions go through here. Setting both flows together keeps the rows
     * derived from the same state that uiState now holds.
     */
    private fun updateState(state: UiState) {
        _uiState.value = state
        _inputState.value = InputUiState(
            state.buildFilterRows(getSearchPageType())
        )
    }

    /**
     * Clears every filter while keeping keyword and sort from the opening snapshot. The full
     * suggestion list is restored and the selection is emptied. For example, if the sheet opened
     * with isOnlyCommerceProduct = true, a reset keeps true on the PRODUCT page and sets false on
     * any other page or when the page type is null.
     */
    fun resetConditions() {
        updateState(
            UiState(
                searchConditions = SearchConditions(
                    keyword = searchConditions.keyword,
                    sort = searchConditions.sort,
                    // The commerce-only flag is kept only on the product search page.
                    isOnlyCommerceProduct = if (getSearchPageType() == SearchPagerPageType.PRODUCT) searchConditions.isOnlyCommerceProduct else false
                ),
                suggestedSearchConditions = suggestedConditions,
                selectedSuggestedConditions = emptyList()
            )
        )
    }

    /**
     * Sets filterGiftingPosts and leaves the other conditions as they are.
     */
    fun setFlagFilter(flag: Boolean) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    filterGiftingPosts = flag
                )
            )
        )
    }

    /**
     * Passing null stores null in priceRange.
     */
    fun setPriceRange(range: PriceRange?) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    priceRange = range
                )
            )
        )
    }

    fun setProductRateType(type: ProductRateType?) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    productRateType = type
                )
            )
        )
    }

    /**
     * When called with no argument, the gender becomes Gender.INIT_GENDER_FOR_SEARCH.
     */
    fun setGender(gender: Gender = Gender.INIT_GENDER_FOR_SEARCH) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    gender = gender
                )
            )
        )
    }

    /**
     * The domain Category is stored in its DTO form, and null stays null.
     */
    fun setCategory(category: Category?) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    category = category?.toDto()
                )
            )
        )
    }

    fun setBrand(brand: Brand?) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    brand = brand
                )
            )
        )
    }

    /**
     * Replaces the whole list rather than merging into it, and the same holds for the skin, hair
     * and personal colour setters below.
     */
    fun setAgeTypes(ageTypes: List<AgeType>) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    ageType = ageTypes
                )
            )
        )
    }

    fun setSkinTypes(skinTypes: List<SkinType>) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    skinType = skinTypes
                )
            )
        )
    }

    fun setHairTypes(hairTypes: List<HairTypeForFilter>) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    hairType = hairTypes
                )
            )
        )
    }

    fun setPersonalColors(personalColors: List<PersonalColor>) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    personalColor = personalColors
                )
            )
        )
    }

    /**
     * Adds the item if it is absent and removes it if present. The change is made on a copy, so
     * the list in the previous state is not mutated. For example, with [A] selected, toggling A
     * gives [] and toggling B gives [A, B]. A null item clears every selection.
     */
    fun toggleSuggestedCondition(
        item: SearchConditionSuggestionItem?
    ) {

        val selectedConditions =
            item?.let {
                _uiState.value.selectedSuggestedConditions.toMutableList().apply {
                    if (this.contains(item)) {
                        this.remove(item)
                    } else {
                        this.add(item)
                    }
                }
            } ?: emptyList()

        updateState(
            _uiState.value.copy(
                selectedSuggestedConditions = selectedConditions
            )
        )
    }

    fun setOnlyCommerceProduct(
        flag: Boolean
    ) {
        updateState(
            _uiState.value.copy(
                searchConditions = _uiState.value.searchConditions.copy(
                    isOnlyCommerceProduct = flag
                )
            )
        )
    }

    /**
     * Immutable snapshot. Setters produce new instances with copy, which lets the StateFlow emit
     * when the value changes.
     */
    data class UiState(
        val searchConditions: SearchConditions,
        val suggestedSearchConditions: List<SearchConditionSuggestionItem>,
        val selectedSuggestedConditions: List<SearchConditionSuggestionItem>
    ) {
        /**
         * Returns a copy of searchConditions; every listed field gets the value it already had.
         */
        fun toAppliedConditions(): SearchConditions {
            return searchConditions.copy(
                priceRange = searchConditions.priceRange,
                productRateType = searchConditions.productRateType,
                category = searchConditions.category,
                ageType = searchConditions.ageType,
                brand = searchConditions.brand,
                isOnlyCommerceProduct = searchConditions.isOnlyCommerceProduct,
            )
        }
    }

    /**
     * Holds the rows built by buildFilterRows. The element type is Any, so the rows can be of
     * mixed kinds.
     */
    data class InputUiState(
        val filters: List<Any> = emptyList()
    )

}
