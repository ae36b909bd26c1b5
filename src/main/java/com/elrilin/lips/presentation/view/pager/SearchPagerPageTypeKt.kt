/*
 * Maps a SearchType to its search tab, and any other SearchType value falls back to the default
 * tab, POST.
 */
package com.elrilin.lips.presentation.view.pager

import com.elrilin.lips.domain.usecase.search.SearchType

fun SearchType.toSearchPagerPageType(): SearchPagerPageType {
    return when (this) {
        SearchType.Posts -> SearchPagerPageType.POST
        SearchType.Products -> SearchPagerPageType.PRODUCT
        SearchType.Users -> SearchPagerPageType.USER
        else -> SearchPagerPageType.getDefault()
    }
}
