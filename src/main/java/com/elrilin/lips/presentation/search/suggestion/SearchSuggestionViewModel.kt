/*
 * Holds the search suggestion screen's state, which combines the starting query from saved state,
 * fetched product suggestions and stored search history into one LiveData. At start it loads the
 * suggestions for the starting query and the history in parallel. Each text change cancels the
 * pending suggestion job and fetches again after a short debounce, so only the latest input writes
 * the list. All work runs on Dispatchers.Default, and failures are caught.
 */
package com.elrilin.lips.presentation.search.suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.data.model.SearchSuggestionKeywordType
import com.elrilin.lips.domain.usecase.search.AddSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.DeleteSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.GetSearchHistoryUseCase
import com.elrilin.lips.domain.usecase.search.GetSearchSuggestionsUseCase
import com.elrilin.lips.domain.usecase.search.SearchType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@HiltViewModel
class SearchSuggestionViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  getSearchHistoryUseCase: GetSearchHistoryUseCase,
  private val getSearchSuggestionsUseCase: GetSearchSuggestionsUseCase,
  private val addSearchHistoryUseCase: AddSearchHistoryUseCase,
  private val deleteSearchHistoryUseCase: DeleteSearchHistoryUseCase,
) : ViewModel() {
  /**
   * Holds the current suggestion fetch so a newer one can cancel it. It is set first by init and
   * replaced on each text change.
   */
  private var searchJob: Job? = null
  private val searchQueryFlow: SharedFlow<String> = savedStateHandle.getStateFlow("search_query", "")
  private val suggestionsState: MutableStateFlow<List<SearchSuggestionKeyword>> =
    MutableStateFlow(listOf())
  private val historyState: MutableStateFlow<List<SearchSuggestionKeyword>> =
    MutableStateFlow(listOf())
  /**
   * Serializes deletes so that two quick taps each start from the history the other left.
   */
  private val historyMutex = Mutex()

  /**
   * Each change in any of the three state flows re-emits the whole triple as a new UI state.
   */
  val uiState: LiveData<SearchSuggestionUiState> =
    combine(
        searchQueryFlow,
        suggestionsState,
        historyState,
      ) { keyword, suggestions, histories ->
        SearchSuggestionUiState(keyword, suggestions, histories)
      }
      .asLiveData()

  init {
    searchJob = viewModelScope.launch(Dispatchers.Default) {
      try {
        // Only the first query is used here. Later changes come through onSearchTextChange.
        val query = searchQueryFlow.first()
        suggestionsState.value =
          getSearchSuggestionsUseCase.getSearchSuggestions(query, SearchType.Products, MIN_AMOUNT)
            .map { SearchSuggestionKeyword(it, SearchSuggestionKeywordType.SUGGESTION) }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }

    viewModelScope.launch(Dispatchers.Default) {
      try {
        historyState.value = getSearchHistoryUseCase.invoke()
      } catch (_: Exception) {
      }
    }
  }

  fun onSearchHistoryDeleteClick(keyword: SearchSuggestionKeyword) {
    viewModelScope.launch(Dispatchers.Default) {
      try {
        historyMutex.withLock {
          // Reading and writing inside the lock means a concurrent delete cannot overwrite this
          // one's result.
          historyState.value = deleteSearchHistoryUseCase(historyState.value, keyword)
        }
      } catch (_: Exception) {
      }
    }
  }

  fun onSearchKeywordConfirmed(keyword: String) {
    // Whitespace-only input such as "  " is not saved.
    if (keyword.isBlank()) {
      return
    }

    viewModelScope.launch(Dispatchers.Default) {
      try {
        addSearchHistoryUseCase(
          historyState.value,
          SearchSuggestionKeyword(
            keyword = keyword,
            type = SearchSuggestionKeywordType.HISTORY,
          ),
        )
      } catch (_: Exception) {
      }
    }
  }

  fun onSearchTextChange(keyword: String) {
    // This also cancels the init fetch if it is still running, so a late result for the starting
    // query cannot overwrite the newer list.
    searchJob?.cancel()
    searchJob =
      viewModelScope.launch(Dispatchers.Default) {
        // Debounce typing before fetching suggestions.
        delay(INPUT_DEBOUNCE_INTERVAL)
        // Typing "abc" quickly launches three jobs. The first two are cancelled during their 100
        // ms delay, so only "abc" is fetched.
        try {
          suggestionsState.value =
            getSearchSuggestionsUseCase.getSearchSuggestions(keyword, SearchType.Products, MIN_AMOUNT)
              .map { SearchSuggestionKeyword(it, SearchSuggestionKeywordType.SUGGESTION) }
        } catch (e: Exception) {
          Timber.e(e)
        }
      }
  }

  /**
   * getSearchHistories returns a copy taken at construction, so later changes to the list passed
   * in do not show through.
   */
  data class SearchSuggestionUiState(
    val defaultQuery: String = "",
    val suggestions: List<SearchSuggestionKeyword> = listOf(),
    private val searchHistories: List<SearchSuggestionKeyword> = listOf(),
  ) {
    private val searchHistoriesCopy: List<SearchSuggestionKeyword> = searchHistories.toList()

    fun getSearchHistories(): List<SearchSuggestionKeyword> {
      return searchHistoriesCopy
    }
  }

  companion object {
    private const val INPUT_DEBOUNCE_INTERVAL: Long = 100
    private const val MIN_AMOUNT: Int = 10
  }
}
