/*
 * Declares storage calls that do not suspend: saved search suggestion items and three Boolean
 * flags, each with a setter and a getter.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.SearchSuggestionKeyword

interface LocalStorageRepository {

    fun saveStoredItems(
        items: List<SearchSuggestionKeyword>
    )

    fun setHasDisplayedOccupationNewFeature(value: Boolean)

    /**
     * Saving takes SearchSuggestionKeyword objects, but reading returns plain Strings.
     */
    fun getStoredItems(): List<String>

    fun setBarcodeToolTipDisplayed(value: Boolean)

    fun setHomeDiagnosisLayoutHidden(value: Boolean)

    fun hasDisplayedOccupationNewFeature(): Boolean

    fun isBarcodeToolTipDisplayed(): Boolean

    fun isHomeDiagnosisLayoutHidden(): Boolean
}
