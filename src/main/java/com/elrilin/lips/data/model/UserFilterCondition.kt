package com.elrilin.lips.data.model

/**
 * The filters of a user's profile tabs: one for their posts and one for their products.
 */
data class UserFilterCondition(
    val posts: SearchConditions = SearchConditions(),
    val products: SearchConditions = SearchConditions(),
)
