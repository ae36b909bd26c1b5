package com.elrilin.lips.presentation.home2024

import android.os.Parcelable
import com.elrilin.lips.domain.enums.TabType
import kotlinx.parcelize.Parcelize

/**
 * A page of the home pager, told apart by the tab type it shows. It is Parcelable, so it can be
 * kept in the saved state as the initial tab.
 */
@Parcelize
data class HomePagerTab(val tabType: TabType) : Parcelable {
    /**
     * True when [other] shows the same tab type.
     */
    fun matches(other: HomePagerTab): Boolean = tabType == other.tabType

    companion object {
        /**
         * Null for a tab type that the app does not know, which has no page.
         */
        fun from(tabType: TabType): HomePagerTab? =
            if (tabType == TabType.UNKNOWN) null else HomePagerTab(tabType)
    }
}
