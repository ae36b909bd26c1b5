/*
 * Suspending contract that turns a category jack ad request into a result, or null when nothing
 * can be shown.
 */
package com.elrilin.lips.data.ad

import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.CategoryJackAdResult

interface CategoryJackAdLoader {
    suspend fun load(
        request: CategoryJackAdRequest,
    ): CategoryJackAdResult?
}
