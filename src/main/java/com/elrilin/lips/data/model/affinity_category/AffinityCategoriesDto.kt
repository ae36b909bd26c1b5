package com.elrilin.lips.data.model.affinity_category

import com.elrilin.lips.domain.model.affinity_category.AffinityCategories
import com.elrilin.lips.domain.model.affinity_category.AffinityCategory

/**
 * Response of api/affinity_categories: the interests offered in onboarding, of which at least
 * lowerLimit are to be chosen.
 */
data class AffinityCategoriesDto(
    val title: String = "",
    val lowerLimit: Int = 0,
    val categories: List<AffinityCategoryDto> = emptyList(),
) {
    data class AffinityCategoryDto(
        val id: Int = 0,
        val name: String = "",
        val imageUrl: String = "",
    )

    fun toModel(): AffinityCategories = AffinityCategories(
        title = title,
        lowerLimit = lowerLimit,
        categories = categories.map { AffinityCategory(id = it.id, name = it.name, imageUrl = it.imageUrl) },
    )
}
