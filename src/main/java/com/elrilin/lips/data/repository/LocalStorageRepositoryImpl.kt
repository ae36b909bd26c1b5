/*
 * Persists search suggestion keywords and several one-time UI flags through PrefUtils. Each flag
 * setter writes the preference and also a private field of the same meaning. Each getter reads its
 * value back from PrefUtils.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.domain.repository.LocalStorageRepository
import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

class LocalStorageRepositoryImpl @Inject constructor(
    private val prefUtils: PrefUtils
) : LocalStorageRepository {

    override fun saveStoredItems(items: List<SearchSuggestionKeyword>) {
        // Only the keyword text of each suggestion is saved, so getStoredItems returns plain
        // strings rather than SearchSuggestionKeyword objects.
        prefUtils.setSearchSuggestionKeywords(items.map { it.keyword })
    }

    override fun getStoredItems(): List<String> {
        return prefUtils.getSearchSuggestionKeywords()
    }

    override fun setHasDisplayedOccupationNewFeature(flag: Boolean) {
        prefUtils.setHasDisplayedOccupationNewFeature(flag)
        this.occupationNewFeatureDisplayed = flag
    }

    override fun setBarcodeToolTipDisplayed(flag: Boolean) {
        prefUtils.setBarcodeToolTipDisplayed(flag)
        this.barcodeToolTipDisplayed = flag
    }

    override fun hasDisplayedOccupationNewFeature(): Boolean = prefUtils.hasDisplayedOccupationNewFeature()

    override fun isBarcodeToolTipDisplayed(): Boolean = prefUtils.isBarcodeToolTipDisplayed()

    override fun setHomeDiagnosisLayoutHidden(flag: Boolean) {
        prefUtils.setHomeDiagnosisLayoutHidden(flag)
        this.homeDiagnosisLayoutHidden = flag
    }

    override fun isHomeDiagnosisLayoutHidden(): Boolean = prefUtils.isHomeDiagnosisLayoutHidden()

    /**
     * These fields start false on every new instance and are changed only by the matching setters.
     */
    private var occupationNewFeatureDisplayed: Boolean = false
    private var barcodeToolTipDisplayed: Boolean = false
    private var homeDiagnosisLayoutHidden: Boolean = false
}
