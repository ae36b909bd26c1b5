package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.CategoryJackTransitionAction
import kotlinx.coroutines.flow.SharedFlow

/**
 * A loaded category jack ad and the transitions its clicks ask for.
 */
data class CategoryJackAdResult(
    val item: CategoryJackItem,
    val clicks: SharedFlow<CategoryJackTransitionAction>,
)
