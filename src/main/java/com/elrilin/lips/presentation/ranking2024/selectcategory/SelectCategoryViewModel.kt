/*
 * Loads the category tree through GetCategoryUseCase, puts an extra leading entry before the
 * fetched roots and wraps every node as an ExpandableCategory. It publishes the result through
 * uiStateFlow, which moves from Loading to either Success or Error. It also filters the loaded
 * list by a search text. The selected id lives in its own flow, and the two flows are merged into
 * the LiveData that getState returns.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.core.ui.common.list.ExpandableItem
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.usecase.category.GetCategoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCategoryViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoryUseCase,
) : ViewModel() {

    /**
     * Keeps the full, unfiltered roots from the last successful fetch so that search can always
     * start from the whole tree.
     */
    private val categories = mutableListOf<ExpandableCategory>()
    /**
     * Kept apart from uiStateFlow so that a new fetch or a new search does not reset the
     * selection, and a selection change does not rebuild the list.
     */
    private val selectIdFlow = MutableStateFlow(0L)
    private val uiStateFlow = MutableStateFlow<SelectCategoryUiState>(SelectCategoryUiState.Loading)
    /**
     * The selected id replaces the one stored in Success, so the 0L set by fetchCategories is
     * never shown. For example, Success(0, list) with selectId 7 is emitted as Success(7, list).
     */
    private val stateLiveData = uiStateFlow.combine(selectIdFlow) { state, selectId ->
        if (state is SelectCategoryUiState.Success) {
            state.copy(selectId = selectId)
        } else {
            state
        }
    }
        .asLiveData()

    init {
        fetchCategories()
    }

    private fun collectMatchingCategories(
        parentCategory: ExpandableCategory,
        query: String,
        matchingCategories: MutableList<ExpandableCategory>,
    ) {
        //부모(루트)는 제외
        if (!parentCategory.isAllCategory && parentCategory.nameAlias.contains(query)) {
            matchingCategories.add(parentCategory)
        }
        // Walks the tree depth-first and adds a parent before its children.
        parentCategory.children.forEach { childCategory ->
            collectMatchingCategories(childCategory, query, matchingCategories)
        }
    }

    /**
     * Returns a flat list, so matches lose their nesting and appear in tree order.
     */
    private fun searchCategories(query: String): List<ExpandableCategory> {
        val matchingCategories = mutableListOf<ExpandableCategory>()
        categories.forEach { rootCategory ->
            collectMatchingCategories(rootCategory, query, matchingCategories)
        }
        return matchingCategories
    }

    fun fetchCategories() {
        viewModelScope.launch {
            uiStateFlow.value = SelectCategoryUiState.Loading
            try {
                val categoryResponse = getCategoriesUseCase.getCategories()
                val allCategory = listOf(ExpandableCategory.create(Category.all()))
                val expandableCategories = allCategory + categoryResponse.map { category ->
                    ExpandableCategory.create(category)
                }

                // The list is replaced only after the call succeeds; on an exception the previous
                // list stays in place for search.
                categories.clear()
                categories.addAll(expandableCategories)
                uiStateFlow.value = SelectCategoryUiState.Success(0L, expandableCategories)
            } catch (e: Exception) {
                uiStateFlow.value = SelectCategoryUiState.Error
            }
        }
    }

    fun search(text: String) {
        // Has an effect only in Success; while Loading or after an Error the text is ignored.
        uiStateFlow.value = uiStateFlow.value.let { state ->
            if (state is SelectCategoryUiState.Success) {
                // Empty text brings back the full list.
                val filteredCategories = if (text.isEmpty()) {
                    categories
                } else {
                    searchCategories(text)
                }
                state.copy(categories = filteredCategories)
            } else {
                state
            }
        }
    }

    data class ExpandableCategory(
        val category: Category,
        val breadcrumbNames: List<String>,
        val isAllCategory: Boolean = false,
        override val children: List<ExpandableCategory>,
    ) : ExpandableItem {
        override val id: Long = category.id
        private val displayName = category.displayName
        val name: String = category.name
        val nameAlias = category.nameAlias
        private val rank = category.rank
        val imageUrl = category.imageUrl

        override fun getLabel(context: Context): String {
            return name
        }

        companion object {
            fun create(category: Category, parentBreadcrumbNames: List<String> = emptyList()): ExpandableCategory {
                // An id of 0 marks the node as the catch-all entry, which search skips.
                val isAllCategory = category.id == 0L
                return ExpandableCategory(
                    category = category,
                    breadcrumbNames = parentBreadcrumbNames,
                    isAllCategory = isAllCategory,
                    children = if (category.categories.isNotEmpty()) {
                        // For A with children B and C, the children become an "all of A" copy of A
                        // with breadcrumb [A.displayName] and no children, then B and C, each with
                        // that same breadcrumb.
                        listOf(ExpandableCategory(category, parentBreadcrumbNames + listOf(category.displayName), isAllCategory = true, listOf())) + category.categories.map {
                            create(it, parentBreadcrumbNames + listOf(category.displayName))
                        }
                    } else {
                        listOf()
                    },
                )
            }
        }
    }

    sealed interface SelectCategoryUiState {
        data class Success(
            val selectId: Long,
            val categories: List<ExpandableCategory>,
        ) : SelectCategoryUiState

        data object Loading : SelectCategoryUiState

        data object Error : SelectCategoryUiState
    }

    fun getState(): LiveData<SelectCategoryUiState> = stateLiveData

    suspend fun setSelectId(selectId: Long) {
        // Emitting a value equal to the current one causes no update, because StateFlow drops
        // repeated equal values.
        selectIdFlow.emit(selectId)
    }
}
