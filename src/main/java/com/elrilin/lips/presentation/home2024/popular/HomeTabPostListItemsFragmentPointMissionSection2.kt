package com.elrilin.lips.presentation.home2024.popular

import com.xwray.groupie.Section

/**
 * Each read yields its own empty Section; nothing is cached here.
 */
internal val HomeTabPostListItemsFragment.pointMissionSection2: Section
    get() {
        return Section()
    }
