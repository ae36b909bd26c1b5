/*
 * Each access builds a new empty Section, so two reads differ.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.xwray.groupie.Section

internal val HomeTabPostListItemsFragment.homeSection2: Section
    get() {
        return Section()
    }
