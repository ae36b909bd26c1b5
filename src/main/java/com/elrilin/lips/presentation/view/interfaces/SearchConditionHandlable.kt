package com.elrilin.lips.presentation.view.interfaces

import com.elrilin.lips.data.model.SearchConditions

/**
 * A search result page that knows the conditions it shows; null while it has none.
 */
interface SearchConditionHandlable {
    fun currentSearchConditions(): SearchConditions?
}
