/*
 * Creates a new, empty groupie Section on every call, as a function object.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.xwray.groupie.Section

internal object HomeTabPostListItemsFragmentTabBannerSection2 : () -> Section {

    override fun invoke(): Section {
        return Section()
    }

}
