/*
 * Builds the sort options for the picker from the page type passed as an argument and exposes them
 * through a StateFlow. It also records which sort was active when the sheet opened, and it can log
 * a chosen sort to analytics. The options form a two-level tree: a top entry may hold children for
 * its direction variants, such as newest or oldest.
 */
package com.elrilin.lips.presentation.search.setting.sort

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.core.ui.common.list.ExpandableItem
import com.elrilin.lips.data.model.toDto
import com.elrilin.lips.domain.enums.SelectSortConditionPageType
import com.elrilin.lips.domain.model.SortType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectSortConditionBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
        /**
         * SearchProducts yields five top rows, three of which have two children each; for example,
         * ReleaseDate expands to Latest and Old. SearchPosts yields three rows, and only
         * PostReleaseDate expands.
         */
        fun createSortItems(initialPageType: SelectSortConditionPageType): List<SortItemData> {
            return when (initialPageType) {
                SelectSortConditionPageType.SearchProducts ->
                    listOf(
                        SortItemData(SortType.Recommend),
                        SortItemData(SortType.ReleaseDate, listOf(SortItemData(SortType.Latest), SortItemData(SortType.Old))),
                        SortItemData(SortType.ProductScore, listOf(SortItemData(SortType.HighProductScore), SortItemData(SortType.LowProductScore))),
                        SortItemData(SortType.Price, listOf(SortItemData(SortType.PriceAsc), SortItemData(SortType.PriceDesc))),
                        SortItemData(SortType.ClipCountDesc),
                    )
                
                SelectSortConditionPageType.SearchPosts ->
                    listOf(
                        SortItemData(SortType.Recommend),
                        SortItemData(SortType.PostReleaseDate, listOf(SortItemData(SortType.PostReleaseLatest), SortItemData(SortType.PostReleaseOld))),
                        SortItemData(SortType.ClipCountDesc),
                    )
                
                SelectSortConditionPageType.ProductShow -> throw NotImplementedError()
                SelectSortConditionPageType.Search -> throw NotImplementedError()
                
                SelectSortConditionPageType.UserSearchPosts -> throw NotImplementedError()
                
                SelectSortConditionPageType.UserSearchProducts -> throw NotImplementedError()
            }
        }
        
    }
    
    @Immutable
    data class SortItemData(
        val sortType: SortType,
        override val children: List<SortItemData> = emptyList(),
    ) : ExpandableItem {
        
        /**
         * The id is the enum ordinal. It differs for each SortType but shifts if the enum
         * constants are reordered, and the same sort type appearing twice in a tree gets the same
         * id twice.
         */
        override val id: Long
            get() = sortType.ordinal.toLong()
        
        /**
         * The string is resolved from the label resource at call time, so it follows the given
         * context's locale.
         */
        override fun getLabel(context: Context): String {
            return context.getString(sortType.label())
        }
        
        /**
         * Computed once at construction from children rather than on each access.
         */
        val hasChildren: Boolean = children.isNotEmpty()
    }
    
    /**
     * If the page-type argument is missing, requireNotNull throws IllegalArgumentException while
     * the ViewModel is being constructed.
     */
    private val pageType = requireNotNull(
        savedStateHandle.get<SelectSortConditionPageType>(
            SelectSortConditionBottomSheetFragment.ARG_BUNDLE_KEY_DEFAULT_PAGE_TYPE,
        )
    )
    
    /**
     * The sort in force when the sheet opened; its row shows as selected. Recommend when the
     * argument is missing.
     */
    val selectedSortType: SortType = savedStateHandle.get<SortType>(
        SelectSortConditionBottomSheetFragment.ARG_BUNDLE_KEY_DEFAULT_SORT_TYPE,
    ) ?: SortType.Recommend

    /**
     * Starts with an empty list, so a collector can first see no items before the init coroutine
     * emits the built list.
     */
    private val _uiState = MutableStateFlow(OutputUiState(items = emptyList()))
    val uiState: StateFlow<OutputUiState> = _uiState
    
    init {
        // The list is built inside viewModelScope and emitted once. An exception from
        // createSortItems therefore surfaces in this coroutine, not in the constructor.
        viewModelScope.launch {
            val items = createSortItems(pageType)
            _uiState.emit(OutputUiState(items = items))
        }
    }
    
    data class OutputUiState(
        val items: List<SortItemData>
    )
    
    fun logSortSelected(item: SortItemData) {
        /**
         * Sends the page's event type together with the chosen sort's DTO query code.
         */
        LIPSAnalyticsService.logEvent(
            pageType.logEventType(),
            item.sortType.toDto().queryCode,
            ""
        )
    }
}
