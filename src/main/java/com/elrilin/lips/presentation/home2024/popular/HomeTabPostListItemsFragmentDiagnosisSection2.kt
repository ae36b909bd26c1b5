package com.elrilin.lips.presentation.home2024.popular

import com.xwray.groupie.Section

/**
 * Every read returns a new, empty Groupie Section instance.
 */
internal val HomeTabPostListItemsFragment.diagnosisSection2: Section
    get() {
        return Section()
    }
