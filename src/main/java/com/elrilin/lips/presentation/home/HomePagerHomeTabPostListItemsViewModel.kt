/*
 * Combines the selected bottom-navigation item and the current home tab into one boolean stream.
 * Callers push inputs through setItemType and setTab, a mediator recomputes the flag whenever
 * either input changes, and distinctUntilChanged forwards only values that differ from the last
 * one.
 */
package com.elrilin.lips.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView.ItemType

class HomePagerHomeTabPostListItemsViewModel : ViewModel() {
    private val itemType = MutableLiveData<ItemType>()
    private val tab = MutableLiveData<HomeTab>()

    // true while the home item is selected and the popular tab is shown
    val popularHomeTab: LiveData<Boolean> = (
        MediatorLiveData<Boolean>().apply {
            // Seeded with false so observers see false until both inputs exist; the null check on
            // current below depends on this seed.
            value = false
            listOf<LiveData<*>>(itemType, tab).forEach { source ->
                addSource(source) {
                    val current = value
                    val currentItemType = itemType.value
                    val currentTab = tab.value
                    // Nothing is recomputed until both inputs have been set, so a lone setTab call
                    // leaves the flag at false.
                    if (current != null && currentItemType != null && currentTab != null) {
                        // For example, HOME with a POPULAR tab gives true, while HOME with any
                        // other tab type, or any other item with POPULAR, gives false.
                        value = currentItemType == ItemType.HOME && currentTab.tabType == TabType.POPULAR
                    }
                }
            }
        }
    ).distinctUntilChanged()

    /**
     * Sets the LiveData value directly, so this must be called on the main thread.
     */
    fun setItemType(itemType: ItemType) {
        this.itemType.value = itemType
    }

    /**
     * Also a direct setValue, so main thread only; setting an equal tab again does not reach
     * observers thanks to distinctUntilChanged.
     */
    fun setTab(tab: HomeTab) {
        this.tab.value = tab
    }
}
