package com.elrilin.lips.data.model.category

import com.elrilin.lips.domain.model.Category

/**
 * A product category with its sub-categories. rootCategoryId is the top category it belongs to;
 * ancestors lead from the top down to its parent.
 */
data class CategoryDto(
    val id: Long = Category.NO_SELECTION_ID,
    val name: String? = null,
    val displayName: String? = null,
    val rank: Int = 0,
    val imageUrl: String? = null,
    val nameAlias: String? = null,
    val categories: List<CategoryDto> = emptyList(),
    val rootCategoryId: Long? = null,
    val ancestors: List<CategoryDto> = emptyList(),
) {
    /**
     * @param rootCategoryId the top category, used when the API sends none; sub-categories get the
     * same one
     */
    fun toModel(rootCategoryId: Long = this.rootCategoryId ?: id): Category = Category(
        id = id,
        name = name.orEmpty(),
        displayName = displayName ?: name.orEmpty(),
        rank = rank,
        imageUrl = imageUrl,
        nameAlias = nameAlias.orEmpty(),
        categories = categories.map { it.toModel(rootCategoryId) },
        rootCategoryId = rootCategoryId,
        ancestors = ancestors.map { it.toModel(rootCategoryId) },
    )
}

fun Category.toDto(): CategoryDto = CategoryDto(
    id = id,
    name = name,
    displayName = displayName,
    rank = rank,
    imageUrl = imageUrl,
    nameAlias = nameAlias,
    categories = categories.map { it.toDto() },
    rootCategoryId = rootCategoryId,
    ancestors = ancestors.map { it.toDto() },
)
