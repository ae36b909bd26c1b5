package com.elrilin.lips.data.model

/**
 * A category of the best-cosme awards, from api/bestcosme_categories.
 */
data class BestcosmeCategory(
    val id: Long = 0,
    val name: String = "",
    val imageUrl: String = "",
)
