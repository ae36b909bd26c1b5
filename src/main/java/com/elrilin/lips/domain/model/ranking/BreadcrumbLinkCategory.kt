/*
 * Builds a breadcrumb from ancestor categories and image links from child categories.
 */
package com.elrilin.lips.domain.model.ranking

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.Category

@Immutable
data class BreadcrumbLinkCategory(
    private val ancestors: List<Category>,
    private val categories: List<Category>
) {
    /**
     * A lone ancestor whose isAll() is true gives an empty breadcrumb.
     */
    val breadCrumb: List<Category> =
        if (ancestors.size == 1 && ancestors.first().isAll()) listOf() else ancestors

    /**
     * Missing image URLs become empty strings.
     */
    val linkCategory = categories.map { LinkCategory(it, it.imageUrl ?: "") }
}
