/*
 * Holds a category list and one selected category ID, and answers selection questions from them.
 * Both factories put an All entry, whose ID is null, ahead of the mapped categories. Because All's
 * ID is null, a null selected ID matches All, so a fresh state treats All as selected.
 * withSelectedCategoryId returns a copy and leaves this instance unchanged.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.state

import com.elrilin.lips.domain.model.Category as DomainCategory
import com.elrilin.lips.domain.model.search.SearchSuggestionsForBestCosmeRegistration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** カテゴリ選択状態を持つ共通モデル。 */
data class SearchCategoryUiState(
    val categories: ImmutableList<Category> = emptyList<Category>().toImmutableList(),
    private val selectedCategoryId: Long? = null,
) {
    interface Category {
        val isAll: Boolean get() = this is All
        val displayText: String
        val categoryId: Long?

        data class All(
            override val displayText: String = "すべて",
            override val categoryId: Long? = null,
        ) : Category

        data class GeneralCategory(
            override val displayText: String,
            override val categoryId: Long,
        ) : Category
    }

    /**
     * Matches by ID alone, so this is null when no listed category has the selected ID; if IDs
     * repeat, the first match wins.
     */
    val selectedCategory: Category? get() = categories.firstOrNull { isSelected(it.categoryId) }
    /**
     * True for null even though null also selects All when All is listed.
     */
    val hasNoSelection: Boolean get() = selectedCategoryId == null
    /**
     * Null both when nothing matches and when All is the match.
     */
    val selectedCategoryIdOrNull: Long? get() = selectedCategory?.categoryId
    val hasCategories: Boolean get() = categories.isNotEmpty()
    /**
     * True when the list holds only All, for example when there were no search suggestions.
     */
    val isSingleAllCategory: Boolean get() = categories.size == 1 && categories.first().isAll
    fun isSelected(categoryId: Long?): Boolean = selectedCategoryId == categoryId
    fun withSelectedCategoryId(categoryId: Long?): SearchCategoryUiState =
        copy(selectedCategoryId = categoryId)

    companion object {
        fun fromSearchSuggestions(
            searchSuggestions: SearchSuggestionsForBestCosmeRegistration,
        ): SearchCategoryUiState {
            val categories = buildList {
                add(Category.All())
                addAll(
                    searchSuggestions.searchSuggestions.map { suggestion ->
                        Category.GeneralCategory(
                            displayText = suggestion.displayText,
                            categoryId = suggestion.categoryId,
                        )
                    },
                )
            }.toImmutableList()

            // selectedCategoryId stays at its null default, so All starts out selected.
            return SearchCategoryUiState(categories = categories)
        }

        fun fromCategories(
            categories: List<DomainCategory>,
            selectedCategoryId: Long?,
        ): SearchCategoryUiState {
            val uiCategories = buildList {
                add(Category.All())
                addAll(
                    categories.map { category ->
                        Category.GeneralCategory(
                            displayText = category.displayName,
                            categoryId = category.id,
                        )
                    },
                )
            }.toImmutableList()

            // Unlike fromSearchSuggestions, this keeps the caller's selected ID even if no listed
            // category has it.
            return SearchCategoryUiState(
                categories = uiCategories,
                selectedCategoryId = selectedCategoryId,
            )
        }
    }
}
