/*
 * Models one node of a category tree, with its child categories and ancestor chain, and can be
 * both serialized and parcelled; id zero marks the catch-all selection.
 */
package com.elrilin.lips.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Category(
    val id: Long = NO_SELECTION_ID,
    val name: String = "",
    val displayName: String = "",
    val rank: Int = 0,
    val imageUrl: String? = null,
    val nameAlias: String = "",
    val categories: List<Category> = emptyList(),
    val rootCategoryId: Long = NO_SELECTION_ID,
    val ancestors: List<Category> = emptyList()
) : Parcelable {

    /**
     * Ancestors followed by this category, so a category with two ancestors gives three entries
     * ending in itself.
     */
    val breadCrumbList: List<Category>
        get() = ancestors + this

    /**
     * The names of the ancestors, root first, shown above a search result.
     */
    val breadcrumbNames: List<String>
        get() = ancestors.map { it.displayName.ifEmpty { it.name } }

    fun isAll(): Boolean = id == NO_SELECTION_ID

    companion object {
        /**
         * Zero is also the default id, so any Category built without an id makes isAll() return
         * true.
         */
        const val NO_SELECTION_ID = 0L

        fun all(): Category =
            Category(
                id = NO_SELECTION_ID,
                name = "すべて",
                displayName = "すべて",
                imageUrl = ""
            )
    }
}
