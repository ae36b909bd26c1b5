/*
 * Holds one affinity category's numeric id, display name and image URL.
 */
package com.elrilin.lips.domain.model.affinity_category

data class AffinityCategory(
    val id: Int,
    val name: String,
    val imageUrl: String,
)
