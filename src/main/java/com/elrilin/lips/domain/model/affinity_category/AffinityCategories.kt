/*
 * Groups affinity categories under one title together with an integer lower limit.
 */
package com.elrilin.lips.domain.model.affinity_category

data class AffinityCategories(
    val title: String,
    val lowerLimit : Int,
    val categories: List<AffinityCategory>
)
