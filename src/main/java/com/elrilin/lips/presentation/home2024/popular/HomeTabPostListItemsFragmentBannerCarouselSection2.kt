/*
 * Every read creates a fresh, empty Groupie Section; none are shared.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.xwray.groupie.Section

internal val HomeTabPostListItemsFragment.bannerCarouselSection2: Section
    get() {
        return Section()
    }
