/*
 * Holds the state of a search screen with product, post and user tabs. The initial conditions come
 * from saved state as JSON and are copied into separate product and post condition sets.
 * postSearchConditions debounces input by 300 ms, drops calls that change nothing, keeps keyword,
 * brand and category in step across tabs, then publishes a UiState that carries the search source.
 * Commerce status refreshes on each resume, and saving a search reports through saveResult, which
 * each new search resets to null.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.data.store.CommerceStatusStore
import com.elrilin.lips.domain.model.virtualba.VirtualBaSourceType
import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase
import com.elrilin.lips.domain.usecase.GetSearchConditionSuggestionUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.search.CreateSavedSearchUseCase
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.presentation.search.filter.hasActiveFilters
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.resource.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Lifecycle callbacks only arrive if the screen registers this view model as an observer; without
 * that, onResume never refreshes commerce status.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCommerceStatusUseCase: GetCommerceStatusUseCase,
    private val getSearchConditionSuggestionUseCase: GetSearchConditionSuggestionUseCase,
    private val createSavedSearchUseCase: CreateSavedSearchUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * The "search_conditions" entry is a JSON string; when it is absent, default conditions are
     * used.
     */
    private val searchConditions: SearchConditions =
        savedStateHandle.get<String>("search_conditions")?.let {
            GsonFactory.createGsonBuilder().create().fromJson(it, SearchConditions::class.java)
        } ?: SearchConditions()

    /**
     * Construction throws IllegalArgumentException if "is_only_commerce_product" is missing from
     * saved state.
     */
    val isOnlyCommerceProductFlag: Boolean = requireNotNull(savedStateHandle.get<Boolean>("is_only_commerce_product"))

    /**
     * Seeded with the store's current value, so observers see a status, possibly null, before the
     * first refresh finishes.
     */
    private val mutableCommerceStatus = MutableLiveData(
        CommerceStatusStore.instance.commerceStatus
    )
    val commerceStatus: LiveData<CommerceStatus?> = mutableCommerceStatus
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    private val mutablePageType = MutableStateFlow(
        savedStateHandle.get<SearchPagerPageType>(SEARCH_PAGER_TYPE_KEY) ?: SearchPagerPageType.getDefault()
    )

    /**
     * Both tabs start from the same restored conditions, with isOnlyCommerceProduct replaced by
     * the navigation flag.
     */
    private val mutableInputUiState = MutableStateFlow(
        InputUiState(
            productSearchConditions = searchConditions.copy(
                isOnlyCommerceProduct = isOnlyCommerceProductFlag
            ),
            postSearchConditions = searchConditions.copy(
                isOnlyCommerceProduct = isOnlyCommerceProductFlag
            ),
            selectedPageType = mutablePageType.value,
            selectedSuggestedConditions = emptyList()
        )
    )
    /**
     * The emitted selectedPageType always comes from mutablePageType, because the stored field
     * keeps its initial tab through later copies. With WhileSubscribed, the value stops updating
     * while nothing collects.
     */
    val inputUiState = mutableInputUiState.combine(mutablePageType) { state, pageType ->
        InputUiState(
            productSearchConditions = state.productSearchConditions,
            postSearchConditions = state.postSearchConditions,
            selectedPageType = pageType,
            selectedSuggestedConditions = state.selectedSuggestedConditions
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = mutableInputUiState.value
    )

    val selectedSuggestedItems: List<SearchConditionSuggestionItem>
        get() = mutableInputUiState.value.selectedSuggestedConditions

    /**
     * Order does not matter: [a, b] and [b, a] count as the same selection.
     */
    private fun isSameAsSelectedSuggestions(items: List<SearchConditionSuggestionItem>): Boolean {
        val selected = mutableInputUiState.value.selectedSuggestedConditions
        return selected.size == items.size && selected.all { it in items }
    }

    private val mutableSaveResult = MutableStateFlow<Unit?>(null)
    val saveResult: StateFlow<Unit?> = mutableSaveResult

    /**
     * Only Products and Posts can be saved; any other type returns without saving or signalling.
     */
    fun onSearchConditionSaveClicked(searchType: SearchType) {
        viewModelScope.launch {
            try {
                val conditions = when (searchType) {
                    SearchType.Products -> mutableInputUiState.value.productSearchConditions
                    SearchType.Posts -> mutableInputUiState.value.postSearchConditions
                    else -> null
                }
                if (conditions == null)
                    return@launch

                createSavedSearchUseCase(
                    conditions.keyword,
                    searchType,
                    conditions.sort,
                    conditions
                )
                // StateFlow ignores an equal value, so a second successful save emits nothing new
                // until postSearchConditions resets this to null.
                mutableSaveResult.value = Unit
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                ToastUtils.showToastResource(R.string.save_search_error)
            }
        }
    }

    fun onTabClicked(pageType: SearchPagerPageType) {
        viewModelScope.launch {
            mutablePageType.emit(pageType)
        }
    }

    private var searchJob: Job? = null
    /**
     * Product and post calls that change nothing are dropped. Otherwise only the last call within
     * 300 ms takes effect.
     */
    fun postSearchConditions(searchConditions: SearchConditions, suggestConditions: List<SearchConditionSuggestionItem>? = null) {
        searchJob?.cancel()
        val pageType = mutablePageType.value
        when (pageType) {
            SearchPagerPageType.PRODUCT -> {
                // A null suggestConditions makes the left side null, and null == false is false,
                // so only the conditions comparison decides. Changed suggestions continue even
                // when the conditions are equal.
                if (suggestConditions?.let { isSameAsSelectedSuggestions(it) } == false ||
                    searchConditions != mutableInputUiState.value.productSearchConditions) {
                    // changed, continue
                } else {
                    return
                }
            }
            // The post tab compares conditions only, so suggestion lists are ignored here.
            SearchPagerPageType.POST -> {
                if (searchConditions == mutableInputUiState.value.postSearchConditions)
                    return
            }
            // The user tab never returns early, so repeating the same keyword still publishes
            // again.
            SearchPagerPageType.USER -> {}
        }

        // Clearing this lets a later save emit Unit again.
        mutableSaveResult.value = null
        searchJob?.cancel()
        // Calls at 0, 100 and 250 ms cancel each earlier job, so only the third applies, at about
        // 550 ms.
        searchJob = viewModelScope.launch {
            delay(300)
            // The page type captured when the call was made decides which branch runs, so a tab
            // switch made during those 300 ms does not change it.
            val newUiState = when (pageType) {
                // Only keyword, brand and category carry over to the post conditions; their sort
                // and other fields stay. Suggestions are replaced only when a list was passed.
                SearchPagerPageType.PRODUCT -> mutableInputUiState.value.copy(
                    productSearchConditions = searchConditions,
                    postSearchConditions = mutableInputUiState.value.postSearchConditions.copy(
                        keyword = searchConditions.keyword,
                        brand = searchConditions.brand,
                        category = searchConditions.category,
                    ),
                    selectedSuggestedConditions = suggestConditions ?: mutableInputUiState.value.selectedSuggestedConditions
                )
                // Suggested conditions stay as they are when searching from the post tab.
                SearchPagerPageType.POST -> mutableInputUiState.value.copy(
                    postSearchConditions = searchConditions,
                    productSearchConditions = mutableInputUiState.value.productSearchConditions.copy(
                        keyword = searchConditions.keyword,
                        brand = searchConditions.brand,
                        category = searchConditions.category,
                    ),
                )
                // Only the keyword is shared from the user tab, while the full passed conditions
                // are still published below.
                SearchPagerPageType.USER -> mutableInputUiState.value.copy(
                    postSearchConditions = mutableInputUiState.value.postSearchConditions.copy(
                        keyword = searchConditions.keyword,
                    ),
                    productSearchConditions = mutableInputUiState.value.productSearchConditions.copy(
                        keyword = searchConditions.keyword,
                    )
                )
            }
            // The copies above read the state as it is when the delay ends, not when the call was
            // made.
            mutableInputUiState.value = newUiState
            publishSearchState(conditions = searchConditions)
        }
    }
    /**
     * Goes through the same debounce and change check, so choosing the current sort again does
     * nothing. On the user tab nothing happens.
     */
    fun onSortTypeChanged(sortType: SortType) {
        val currentCondition = when (mutablePageType.value) {
            SearchPagerPageType.PRODUCT -> mutableInputUiState.value.productSearchConditions
            SearchPagerPageType.POST -> mutableInputUiState.value.postSearchConditions
            SearchPagerPageType.USER -> null
        }
        currentCondition?.let {
            postSearchConditions(searchConditions = it.copy(sort = sortType))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * Of the lifecycle callbacks, only this one does extra work.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        updateCommerceStatus()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Runs on the IO dispatcher, so postValue is used instead of setting value. A failed result
     * leaves the previous status in place.
     */
    private fun updateCommerceStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getCommerceStatusUseCase.execute(Unit)
            if (result is CoroutineUseCaseInterfaceWithTryCatchResult.Success) {
                mutableCommerceStatus.postValue(result.value)
            }
        }
    }

    /**
     * Sets the LiveData value directly, so callers must be on the main thread, as viewModelScope
     * and init are.
     */
    private fun publishSearchState(conditions: SearchConditions) {
        val source = VirtualBaSourceType.Search(searchConditions = conditions)
        mutableUiState.value = UiState(
            source = source,
        )
    }

    /**
     * Replaced as a whole on each successful fetch. It is a plain list, so reads are not notified
     * of changes.
     */
    val suggestedItems = mutableListOf<SearchConditionSuggestionItem>()
    fun fetchSuggestedSearchConditions() {
        viewModelScope.launch {
            // Called with an empty parameter map.
            when (val result = getSearchConditionSuggestionUseCase.execute(mapOf())) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    suggestedItems.clear()
                    // Items whose contentType is "only_commerce_product" are excluded from the
                    // list.
                    suggestedItems.addAll(result.value.filter { it.contentType != "only_commerce_product" })
                    // Every successful fetch clears the current selection; a failure only logs and
                    // leaves both lists as they were.
                    mutableInputUiState.value = mutableInputUiState.value.copy(
                        selectedSuggestedConditions = emptyList()
                    )
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    Timber.e(result.exception)
                }
            }
        }
    }

    init {
        // Publishes the conditions as restored, before the isOnlyCommerceProduct override that the
        // input state applies.
        publishSearchState(searchConditions)
    }

    companion object {
        /**
         * The saved-state key read for the initially selected tab.
         */
        private const val SEARCH_PAGER_TYPE_KEY = "pager_type"
    }

    data class UiState(
        val source: VirtualBaSourceType?,
    )

    data class InputUiState(
        val productSearchConditions: SearchConditions,
        val postSearchConditions: SearchConditions,
        val selectedPageType: SearchPagerPageType,
        val selectedSuggestedConditions: List<SearchConditionSuggestionItem>
    ) {
        /**
         * Recomputed on every read from the current conditions.
         */
        val hasActiveFilters: Boolean
            get() = hasActiveFilters()
    }
}
