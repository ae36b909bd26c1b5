/*
 * Holds the home pager's tab state and loads it from GetTabsUseCase when the view model is created
 * and again on refresh. Loading moves tabState from Loading to Success or Error, and the selected
 * index is restored from SavedStateHandle. Selection writes the index to saved state before it
 * updates a Success value. Clearing a badge changes the local tab list first, then marks the tab
 * as read in the background. The page offset and tabList are plain holders that callers set.
 */
package com.elrilin.lips.presentation.home2024

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.usecase.home.GetTabsUseCase
import com.elrilin.lips.domain.usecase.home.MarkTabAsReadUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class HomePagerViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val tabsUseCase: GetTabsUseCase,
    private val markTabAsReadUseCase: MarkTabAsReadUseCase,
) : ViewModel() {
    
    /**
     * Only fetchTabs replaces this state; selectTab and clearTabBadge change it only while it
     * holds Success.
     */
    private val tabState = MutableStateFlow<HomeTabUiState>(HomeTabUiState.Loading)

    val tabStateLive = tabState.asLiveData()
    
    interface HomeUiState {
        object Loading : HomeUiState
        object Error : HomeUiState
        object Success: HomeUiState
    }
    private val uiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    private val uiStateLive = uiState.asLiveData()

    private val tabList = MutableStateFlow<List<HomeTab>>(emptyList())
    val tabListLive = tabList.asLiveData()

    private val pageOffset = MutableStateFlow(0f)
    val pageOffsetFlow: StateFlow<Float> = pageOffset
    
    init {
        fetchTabs()
    }
    
    private fun fetchTabs() {
        viewModelScope.launch {
            try {
                val homeTabs = tabsUseCase.getTabs()
                // Falls back to 0 when nothing was saved; after a process restore it reuses the
                // index that selectTab stored.
                val selectedIndex = savedState.get<Int>(KEY_SELECTED_TAB_INDEX) ?: 0
                
                tabState.update {
                    HomeTabUiState.Success(
                        tabs = homeTabs,
                        selectedTabIndex = selectedIndex
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation when the scope ends is not reported as an Error
                // state.
                throw e
            } catch (e: Exception) {
                // Any other failure replaces the whole state, so tabs loaded earlier are dropped
                // until the next successful fetch.
                tabState.update { HomeTabUiState.Error(e) }
            }
        }
    }
    
    /**
     * Gives false while tabs are not loaded or when no tab has that id.
     */
    fun hasBadge(id: Long) =
        currentSuccess()?.tabs?.find { it.id == id }?.showBadge ?: false
    
    private fun clearTabBadge(id: Long) {
        // States other than Success come back unchanged, but the mark-as-read call below is still
        // launched.
        tabState.update { current ->
            if (current !is HomeTabUiState.Success) return@update current
            
            val updatedTabs = current.tabs.map { tab ->
                if (tab.id == id) tab.copy(showBadge = false) else tab
            }
            current.copy(tabs = updatedTabs)
        }
        
        // Runs after the local update; a failure is only logged and the badge stays cleared
        // locally.
        viewModelScope.launch {
            try {
                markTabAsReadUseCase.markTabAsRead(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark tab as read: $id")
            }
        }
    }
    
    private fun tabAt(index: Int) = currentSuccess()?.tabs?.getOrNull(index)
    
    private fun currentSuccess() = tabState.value as? HomeTabUiState.Success
    
    /**
     * Read once from saved state at construction; selectTab does not change it.
     */
    var selectedTab: HomePagerTab? = savedState.get<HomePagerTab>(KEY_INITIAL_TAB_POSITION)
    
    fun setPageOffset(offset: Float) {
        pageOffset.value = offset
    }
    
    /**
     * Selects the tab at the given [index] and returns the matching [HomePagerTab] type, or null
     * if the tabs are not loaded or there is no tab type at that index. The index is also stored
     * in the saved state.
     */
    fun selectTab(index: Int): HomePagerTab? {
        savedState[KEY_SELECTED_TAB_INDEX] = index
        // updateAndGet returns the new value, so the result reflects the index just set; when tabs
        // are not loaded the index is still saved for the next fetch.
        val updated = tabState.updateAndGet { current ->
            when (current) {
                is HomeTabUiState.Success -> current.copy(selectedTabIndex = index)
                else -> current
            }
        }
        return (updated as? HomeTabUiState.Success)?.tabTypes?.getOrNull(index)
    }
    
    /**
     * Returns the position of the tab with [tabType] within the currently loaded tab list,
     * or -1 if the tabs are not loaded yet or no tab of that type exists.
     */
    fun indexOfTab(tabType: HomePagerTab): Int {
        val tabs = currentSuccess()?.tabTypes ?: return -1
        // Null entries, where a backend tab has no pager type, never match. For types [null, A],
        // searching A gives 1.
        return tabs.indexOfFirst { it != null && it.matches(tabType) }
    }
    
    fun setTabs(tabs: List<HomeTab>) {
        tabList.value = tabs
    }
    
    /** Clears the badge of the backend tab at [index], if it currently has one. */
    fun clearBadgeAt(index: Int) {
        val tab = tabAt(index) ?: return
        // The badge is checked by id first, so a tab without a badge causes no local update and no
        // mark-as-read call.
        if (hasBadge(tab.id)) clearTabBadge(tab.id)
    }
    
    fun refresh() {
        fetchTabs()
    }
    
    interface HomeTabUiState {
        object Loading : HomeTabUiState
        data class Error(val exception: Exception) : HomeTabUiState
        data class Success(
            val tabs: List<HomeTab>,
            val selectedTabIndex: Int
        ) : HomeTabUiState {
            /**
             * Computed once per Success instance, so every copy rebuilds it from its own tabs;
             * positions line up with tabs and entries may be null.
             */
            val tabTypes = tabs.map { HomePagerTab.from(it.tabType) }
        }
    }
    
    companion object {
        // savedStateHandle keys
        private const val KEY_INITIAL_TAB_POSITION = "initial_tab_position"
        private const val KEY_SELECTED_TAB_INDEX = "selected_tab_index"
    }
}
