/*
 * Keeps the whole search landing in one StateFlow, and every action writes to it by copying the
 * current state. refresh loads trend tags and saved searches in parallel with the history and
 * applies all three in a single update. Each method that changes a list recomputes the empty flag
 * through withEmptyFlag. Typing goes through onQueryChange, which cancels the previous suggestion
 * job before starting a delayed fetch for the new text. Navigation that happens once leaves
 * through the event LiveData.
 */
package com.elrilin.lips.presentation.search.recommend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.data.model.SearchSuggestionKeywordType
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.data.store.CommerceStatusStore
import com.elrilin.lips.domain.model.TrendTag
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.domain.usecase.barcode.GetBarcodeToolTipDisplayedUseCase
import com.elrilin.lips.domain.usecase.barcode.IsBarcodeScannerSupportedUseCase
import com.elrilin.lips.domain.usecase.barcode.SetBarcodeToolTipDisplayedUseCase
import com.elrilin.lips.domain.usecase.post.comment.GetPostUseCase
import com.elrilin.lips.domain.usecase.search.AddSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.DeleteSavedSearchUseCase
import com.elrilin.lips.domain.usecase.search.DeleteSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.GetSavedSearchesUseCase
import com.elrilin.lips.domain.usecase.search.GetSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.GetSearchSuggestionsUseCase
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.domain.usecase.tag.GetTrendTagsUseCase
import com.elrilin.lips.presentation.di.SearchBarcodeEnabled
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.EventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The search landing: the search history, the trends, the latest saved searches and, while a
 * query is typed, the keyword suggestions. Each part that fails to load stays empty.
 */
@HiltViewModel
class SearchRecommendViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchHistoryUseCase: GetSearchHistoryUseCase,
    private val trendTagsUseCase: GetTrendTagsUseCase,
    private val commerceStatusStore: CommerceStatusStore,
    barcodeScannerSupportedUseCase: IsBarcodeScannerSupportedUseCase,
    @SearchBarcodeEnabled barcodeToolTipFlag: Boolean,
    getBarcodeToolTipUseCase: GetBarcodeToolTipDisplayedUseCase,
    private val setBarcodeToolTipUseCase: SetBarcodeToolTipDisplayedUseCase,
    private val savedSearchesUseCase: GetSavedSearchesUseCase,
    private val searchSuggestionsUseCase: GetSearchSuggestionsUseCase,
    private val addSearchHistoryUseCase: AddSearchHistoryUseCase,
    private val deleteSearchHistoryUseCase: DeleteSearchHistoryUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val getPostUseCase: GetPostUseCase,
) : ViewModel() {

    /**
     * The keyword of the conditions the screen was opened with, as the first query.
     */
    private val initialQuery: String = savedStateHandle.get<String>("search_conditions")
        ?.let { GsonFactory.createGsonBuilder().create().fromJson(it, SearchConditions::class.java) }
        ?.keyword
        .orEmpty()

    /**
     * Barcode search needs both scanner support and the feature flag.
     */
    private val barcodeSearchAvailable = barcodeScannerSupportedUseCase() && barcodeToolTipFlag

    /**
     * The barcode tooltip starts visible only when barcode search is available and the
     * displayed-flag use case returns false. For example, support true, flag true and displayed
     * false give a visible tooltip, while displayed true hides it.
     */
    private val mutableUiState = MutableStateFlow(
        SearchRecommendUiState(
            query = initialQuery,
            isBarcodeSearchAvailable = barcodeSearchAvailable,
            isBarcodeToolTipVisible = barcodeSearchAvailable && !getBarcodeToolTipUseCase(),
        )
    )
    /**
     * A read-only view for the screen; every write goes through mutableUiState.update.
     */
    val uiState: StateFlow<SearchRecommendUiState> = mutableUiState.asStateFlow()

    /**
     * One-time events; in this class only a successful trend post load posts one.
     */
    val event: EventLiveData<SearchRecommendEvent> = EventLiveData()

    /**
     * The pending suggestion fetch. It is replaced on each non-blank query, and it is cancelled by
     * every query change and by onSuggestionDismiss.
     */
    private var suggestionJob: Job? = null

    /**
     * Loads the history, trends and saved searches again and reads the cart from the store. The
     * first load shows the progress; later ones keep the current content until they finish.
     */
    fun refresh() {
        // Counts as a first load only when all three lists are empty. After a refresh where every
        // load failed, the next refresh shows the progress again.
        val isFirstLoad = mutableUiState.value.let { it.trendTags.isEmpty() && it.histories.isEmpty() && it.savedSearches.isEmpty() }
        // The commerce status is read from the store right away, before the coroutine starts, so
        // it updates even when the loads fail.
        mutableUiState.update { it.copy(isLoading = isFirstLoad, commerceStatus = commerceStatusStore.commerceStatus) }
        viewModelScope.launch {
            // runCatching turns a failure into an empty list and logs it, so one failing part does
            // not stop the others.
            val trendTags = async { runCatching { trendTagsUseCase.getTrendTags() }.onFailure(Timber::e).getOrDefault(emptyList()) }
            val savedSearches = async {
                runCatching { savedSearchesUseCase(SAVED_SEARCH_LIMIT) }.onFailure(Timber::e).getOrDefault(emptyList())
            }
            // The history is read while the two async loads run; a failure falls back to an empty
            // list.
            val histories = runCatching { searchHistoryUseCase() }.getOrDefault(emptyList())
            // Both async results are awaited only after the history is read. The lists,
            // isLoading=false and the empty flag therefore reach the screen together in one
            // update.
            mutableUiState.update {
                it.copy(
                    histories = histories,
                    trendTags = trendTags.await(),
                    savedSearches = savedSearches.await(),
                    isLoading = false,
                ).withEmptyFlag()
            }
        }
    }

    /**
     * Fetches suggestions for the typed query once typing pauses; a blank query clears them.
     */
    fun onQueryChange(query: String) {
        // The query is stored first, so the text field state follows typing even when the query is
        // blank.
        mutableUiState.update { it.copy(query = query) }
        // Cancels the previous job, whether it is still waiting in the delay or already fetching.
        suggestionJob?.cancel()
        // Blank covers empty and whitespace only: "   " clears the suggestions without sending a
        // request.
        if (query.isBlank()) {
            mutableUiState.update { it.copy(suggestions = emptyList()) }
            return
        }
        suggestionJob = viewModelScope.launch {
            // A keystroke within this delay cancels the job before any request is sent. Typing
            // "l", "li" and "lip" quickly sends only "lip".
            delay(INPUT_DEBOUNCE_INTERVAL)
            try {
                val suggestions = searchSuggestionsUseCase.getSearchSuggestions(query, SearchType.Products, SUGGESTION_COUNT)
                mutableUiState.update { it.copy(suggestions = suggestions) }
            } catch (e: Exception) {
                // Cancellation from a newer query is rethrown, so it is not logged as a failure
                // and does not empty the list.
                if (e is CancellationException) throw e
                Timber.e(e)
                mutableUiState.update { it.copy(suggestions = emptyList()) }
            }
        }
    }

    /**
     * Goes through the blank path: it stores "", cancels the pending fetch and empties the
     * suggestions.
     */
    fun onClearQuery() = onQueryChange("")

    /**
     * Cancelling here stops a late result from filling the suggestions again; the query is kept.
     */
    fun onSuggestionDismiss() {
        suggestionJob?.cancel()
        mutableUiState.update { it.copy(suggestions = emptyList()) }
    }

    /**
     * Records a searched keyword at the top of the history; blank keywords are not kept.
     */
    fun onSearch(keyword: String) {
        if (keyword.isBlank()) return
        // The use case gets the current history and the new keyword and returns the new list. On
        // an exception or a null result the state stays as it was.
        val histories = runCatching {
            addSearchHistoryUseCase(
                mutableUiState.value.histories,
                SearchSuggestionKeyword(keyword = keyword, type = SearchSuggestionKeywordType.HISTORY),
            )
        }.getOrNull() ?: return
        // withEmptyFlag runs again because the history may have gone from empty to non-empty.
        mutableUiState.update { it.copy(histories = histories).withEmptyFlag() }
    }

    fun onHistoryDelete(keyword: SearchSuggestionKeyword) {
        // Same pattern as onSearch: the use case returns the new list, and a failure leaves the
        // state as it was.
        val histories = runCatching { deleteSearchHistoryUseCase(mutableUiState.value.histories, keyword) }.getOrNull() ?: return
        mutableUiState.update { it.copy(histories = histories).withEmptyFlag() }
    }

    /**
     * Deletes the whole history, one keyword after the other.
     */
    fun onHistoryClear() {
        // A snapshot of the current history, used both as the start value and as the keywords to
        // delete.
        val current = mutableUiState.value.histories
        val histories = runCatching {
            // Each deletion gets the list left by the one before: [a, b, c] becomes [b, c], then
            // [c], then []. If any step throws, none of the results are applied.
            current.fold(current) { remaining, keyword -> deleteSearchHistoryUseCase(remaining, keyword) }
        }.getOrNull() ?: return
        mutableUiState.update { it.copy(histories = histories).withEmptyFlag() }
    }

    /**
     * Deletes on the server, then reloads the saved searches.
     */
    fun onSavedSearchDelete(savedSearch: SavedSearch) {
        // Deletion and reload share one try. If the deletion fails, the reload is skipped; if the
        // reload fails, the old list stays on screen. Either failure is only logged.
        viewModelScope.launch {
            try {
                deleteSavedSearchUseCase(savedSearch.id)
                // Reloads with the same limit as refresh, so the next saved search can move up
                // into the freed place.
                val savedSearches = savedSearchesUseCase(SAVED_SEARCH_LIMIT)
                mutableUiState.update { it.copy(savedSearches = savedSearches).withEmptyFlag() }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    /**
     * The post opens with the whole post, so it is fetched first.
     */
    fun onTrendPostClick(result: TrendTag.Result) {
        // getPostUseCase returns a Result, so success and failure are handled without a try.
        viewModelScope.launch {
            getPostUseCase(result.postId)
                .onSuccess { event.postEvent(SearchRecommendEvent.MoveToPostDetail(it)) }
                .onFailure {
                    Timber.e(it)
                    ToastUtils.showToastResource(R.string.error_message)
                }
        }
    }

    /**
     * Records that the barcode tooltip was seen, so it is not shown again.
     */
    fun onBarcodeToolTipDismiss() {
        // The seen flag is stored before the tooltip is hidden in the state.
        setBarcodeToolTipUseCase()
        mutableUiState.update { it.copy(isBarcodeToolTipVisible = false) }
    }

    /**
     * True only when history, trends and saved searches are all empty; the query and suggestions
     * play no part.
     */
    private fun SearchRecommendUiState.withEmptyFlag() =
        copy(showRecommendEmpty = histories.isEmpty() && trendTags.isEmpty() && savedSearches.isEmpty())

    /**
     * Immutable; each change in this class is a copy made inside update.
     */
    data class SearchRecommendUiState(
        val query: String = "",
        val histories: List<SearchSuggestionKeyword> = emptyList(),
        val trendTags: List<TrendTag> = emptyList(),
        val savedSearches: List<SavedSearch> = emptyList(),
        val suggestions: List<String> = emptyList(),
        val commerceStatus: CommerceStatus? = null,
        val isBarcodeSearchAvailable: Boolean = false,
        val isBarcodeToolTipVisible: Boolean = false,
        val showRecommendEmpty: Boolean = false,
        val isLoading: Boolean = false,
    )

    companion object {
        /**
         * Milliseconds of quiet typing before suggestions are fetched.
         */
        private const val INPUT_DEBOUNCE_INTERVAL: Long = 100
        // The largest number of suggestions requested for each query.
        private const val SUGGESTION_COUNT: Int = 10
        // The number of saved searches requested, both on refresh and after a deletion.
        private const val SAVED_SEARCH_LIMIT: Int = 3
    }
}
