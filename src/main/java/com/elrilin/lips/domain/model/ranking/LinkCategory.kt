/*
 * Pairs a category with a non-null image URL for a link.
 */
package com.elrilin.lips.domain.model.ranking

import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.Category

@Immutable
data class LinkCategory(
    val category: Category,
    val imageUrl: String
)
