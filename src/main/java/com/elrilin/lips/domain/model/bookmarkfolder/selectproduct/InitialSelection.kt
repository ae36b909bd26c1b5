package com.elrilin.lips.domain.model.bookmarkfolder.selectproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What is already chosen when the product and pattern selection opens: nothing, or the product
 * and the given patterns.
 */
sealed class InitialSelection : Parcelable {
    @Parcelize
    data object None : InitialSelection()

    @Parcelize
    data class Selected(
        val isProductSelected: Boolean,
        val patternIds: List<Int>,
    ) : InitialSelection() {
        fun isPatternSelected(patternItemId: Int): Boolean = patternIds.contains(patternItemId)
    }
}
