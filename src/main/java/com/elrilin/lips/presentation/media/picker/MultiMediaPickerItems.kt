/*
 * Keeps the picker's item list and a separate ordered list of selected items, and republishes the
 * item list through itemsLiveData after each change except clear. Selection order lives in each
 * item's selectedIndex. Select and deselect rebuild the list from copies, refreshing every item's
 * selectable flag against maxCount. Call setMaxCount first: at the default of zero, canSelectMore
 * is false and every item is marked unselectable.
 */
package com.elrilin.lips.presentation.media.picker

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.elrilin.lips.domain.model.post.Movie

class MultiMediaPickerItems {

    private var maxCount = 0
    private val items = ArrayList<MultiMediaPickerItem>()
    val itemsLiveData = MutableLiveData<List<MultiMediaPickerItem>>()
    private val selectedItems = ArrayList<MultiMediaPickerItem>()
    private val selectedItemsView: List<MultiMediaPickerItem> get() = selectedItems

    @Synchronized
    fun addUris(uris: List<Uri>) {
        items.addAll(uris.map { uri ->
            val selectable = canSelectMore()
            // A URI found at position 2 of selectedItems gets selectedIndex 3, and a missing one
            // gets -1 + 1 = 0, so re-added URIs keep their earlier order.
            val index = selectedItems.indexOfFirst { it.uri == uri }
            MultiMediaPickerItem(
                selectedIndex = index + 1,
                uri = uri,
                selectable = selectable
            )
        })
        itemsLiveData.value = items
    }

    @Synchronized
    fun clear() {
        // selectedItems is left intact, so URIs added again later recover their selection
        // positions.
        items.clear()
    }

    fun hasAnySelected(): Boolean {
        return items.any { it.isSelected }
    }

    fun canSelectMore(): Boolean {
        return maxCount > selectedItems.size
    }

    /**
     * Returns the internal list behind a read-only type, so it reflects later selections and
     * deselections.
     */
    fun getSelectedItems(): List<MultiMediaPickerItem> {
        return selectedItemsView
    }

    @Synchronized
    fun select(item: MultiMediaPickerItem) {
        val target = items.find { it.id == item.id } ?: return
        selectedItems.add(target)
        // The new position is the updated selectedItems size: with two items already selected, the
        // target gets 3.
        val updated = items.map { pickerItem ->
            if (pickerItem.id == item.id) {
                pickerItem.copy(
                    selectedIndex = selectedItems.size,
                    selectable = canSelectMore()
                )
            } else {
                pickerItem.copy(
                    selectable = canSelectMore()
                )
            }
        }
        // Replacing the contents in place keeps items the same list object that itemsLiveData
        // already holds.
        items.clear()
        items.addAll(updated)
        itemsLiveData.value = items
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    @Synchronized
    fun deselect(item: MultiMediaPickerItem) {
        val removedIndex = item.selectedIndex
        // Unselected items have index 0 and are ignored.
        if (removedIndex <= 0) return

        // The selected entry is matched by URI, not by id.
        val removed = selectedItems.find { it.uri == item.uri }
        if (removed != null) {
            selectedItems.remove(removed)
        }
        // Items selected after the removed one move up by one in the selection order
        val toList = items.map { pickerItem ->
            when {
                pickerItem.id == item.id -> pickerItem.copy(
                    selectedIndex = 0,
                    selectable = canSelectMore()
                )
                // Removing position 2 from positions 1, 2 and 3 turns 3 into 2 and leaves 1 alone.
                pickerItem.selectedIndex > removedIndex -> pickerItem.copy(
                    selectedIndex = pickerItem.selectedIndex - 1,
                    selectable = canSelectMore()
                )
                else -> pickerItem.copy(
                    selectable = canSelectMore()
                )
            }
        }
        items.clear()
        items.addAll(toList)
        itemsLiveData.value = items
    }

    @Synchronized
    fun attachMovie(id: String, movie: Movie) {
        val index = items.indexOfFirst { it.id == id }
        // Unknown ids are ignored, and an item with an attached movie becomes unselectable.
        if (index < 0) return
        items[index] = items[index].copy(
            movie = movie,
            selectable = false
        )
        itemsLiveData.value = items
    }

}
