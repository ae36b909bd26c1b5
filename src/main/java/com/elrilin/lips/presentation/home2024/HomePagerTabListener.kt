package com.elrilin.lips.presentation.home2024

import com.elrilin.lips.domain.enums.TabType

/**
 * A page of the home pager that shows one server-defined tab.
 */
interface HomePagerTabListener {
    /**
     * The tab type this page shows.
     */
    val tabType: TabType
}
