package com.elrilin.lips.data.store

import com.elrilin.lips.domain.enums.TabType

/**
 * Records which home tabs have been shown since the process started.
 */
class HomePageFirstShowStore private constructor() {

    private val shownTabs = mutableSetOf<TabType>()

    @Synchronized
    fun markShown(tabType: TabType) {
        shownTabs.add(tabType)
    }

    companion object {
        private val store = HomePageFirstShowStore()

        @JvmStatic
        fun instance(): HomePageFirstShowStore = store
    }
}
