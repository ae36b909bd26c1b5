package com.elrilin.lips.data.model.affinity_category

/**
 * Body of POST api/users/{user_id}/affinity_categories: the chosen interests.
 */
data class AffinityCategoryIdsParam(
    val affinityCategoryIds: List<Long>,
)
