/*
 * Keeps, for each clip folder, a set of selected item IDs in a hash map held in memory. Adding an
 * ID creates the folder's entry on first use. Removing an ID only changes folders that already
 * have an entry, so a folder can stay as a key with an empty set. Each update stores a new set in
 * place of the old one.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder

internal class ProductClipSelectionStore(
    private val selections: HashMap<ProductPatternClipFolder, Set<ProductClipSelectionItem.ID>> = hashMapOf()
) {

    /**
     * Adding an ID that is already present changes nothing, because adding to a set drops
     * duplicates.
     */
    fun addSelection(folder: ProductPatternClipFolder, item: ProductClipSelectionItem.ID) {
        selections[folder]
            ?.let { selections[folder] = it + listOf(item) }
            ?: kotlin.run { selections[folder] = setOf(item) }
    }

    fun clear() {
        selections.clear()
    }

    fun getFolders(): List<ProductPatternClipFolder> {
        return selections.keys.toList()
    }

    /**
     * Example: after folder A's only ID is added and then removed, getFolders still lists A but
     * this method does not.
     */
    fun getFoldersWithSelections(): List<ProductPatternClipFolder> {
        return selections.keys.filter { (selections[it]?.size ?: 0) > 0 }
    }

    /**
     * Returns an empty set for an unknown folder instead of null.
     */
    fun getSelections(folder: ProductPatternClipFolder): Set<ProductClipSelectionItem.ID> {
        return selections[folder].orEmpty()
    }

    fun removeSelection(folder: ProductPatternClipFolder, item: ProductClipSelectionItem.ID) {
        // Folders without an entry are left untouched
        selections[folder]
            ?.let { items ->
                selections[folder] = items - setOf(item)
            }
    }

}
