package com.elrilin.lips.data.repository

import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.domain.repository.LocalStorageRepository
import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

class LocalStorageRepositoryImpl @Inject constructor(
    private val prefUtils: PrefUtils
) : LocalStorageRepository {

    /**
     * Only each keyword string is persisted, so getStoredItems returns plain strings, not
     * SearchSuggestionKeyword objects.
     */
    override fun saveStoredItems(items: List<SearchSuggestionKeyword>) {
        prefUtils.setSearchSuggestionKeywords(items.map { it.keyword })
    }

    override fun getStoredItems(): List<String> {
        return prefUtils.getSearchSuggestionKeywords()
    }

    override fun setHasDisplayedOccupationNewFeature(flag: Boolean) {
        prefUtils.setHasDisplayedOccupationNewFeature(flag)
        this.searchHistoryEnabled = flag
    }

    override fun setBarcodeToolTipDisplayed(flag: Boolean) {
        prefUtils.setBarcodeToolTipDisplayed(flag)
        this.autoSaveEnabled = flag
    }

    override fun hasDisplayedOccupationNewFeature(): Boolean = prefUtils.hasDisplayedOccupationNewFeature()

    override fun isBarcodeToolTipDisplayed(): Boolean = prefUtils.isBarcodeToolTipDisplayed()

    override fun setHomeDiagnosisLayoutHidden(flag: Boolean) {
        prefUtils.setHomeDiagnosisLayoutHidden(flag)
        this.recentSearchEnabled = flag
    }

    override fun isHomeDiagnosisLayoutHidden(): Boolean = prefUtils.isHomeDiagnosisLayoutHidden()

    /**
     * Property initializers run at construction, before any method call, so declaring these after
     * the methods is harmless.
     */
    private var searchHistoryEnabled: Boolean = false
    private var autoSaveEnabled: Boolean = false
    private var recentSearchEnabled: Boolean = false
}
