/*
 * Turns a parent category and selected id into request query parameters.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.domain.model.Category

data class CategoryJackRequest(
    private val parentCategory: Category,
    private val categoryId: Long,
) {
    fun toQueryMap(): Map<String, String> {
        // An id equal to the parent's sends only the large category; e.g. parent 5 with id 12 adds
        // medium_category_id=12.
        return if (parentCategory.id == categoryId) {
            mapOf("large_category_id" to parentCategory.id.toString())
        } else {
            mapOf(
                "large_category_id" to parentCategory.id.toString(),
                "medium_category_id" to categoryId.toString(),
            )
        }
    }
}
