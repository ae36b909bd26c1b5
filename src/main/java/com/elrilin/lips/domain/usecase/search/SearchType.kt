/*
 * Lists the four search targets, each with a key string for the repository and a number code.
 * fromQueryCode maps a code back and returns null for an unknown code.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.resource.R

enum class SearchType(val key: String, val queryCode: Int) {
    Products("products", 0),
    Posts("posts", 1),
    Users("users", 2),
    Articles("articles", 3),
    ;

    val labelResId: Int
        get() = when(this) {
            Products -> R.string.xc
            Posts -> R.string.wc
            Users -> R.string.yc
            Articles -> R.string.vc
        }

    companion object {
        fun fromQueryCode(queryCode: Int): SearchType? {
            return SearchType.entries.find { it.queryCode == queryCode }
        }
    }
}
