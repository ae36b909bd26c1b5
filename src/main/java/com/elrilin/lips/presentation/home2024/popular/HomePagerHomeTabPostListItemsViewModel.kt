/*
 * Tracks the selected bottom-navigation item and the selected home tab, and derives from them one
 * Boolean that is true only for the HOME item together with a POPULAR tab. Callers push selections
 * through the two setters. Those setters assign value, so they must run on the main thread. The
 * mediator re-evaluates whenever either source emits, and distinctUntilChanged stops observers
 * from seeing the same flag twice in a row.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView

class HomePagerHomeTabPostListItemsViewModel : ViewModel() {

    private val selectedItemType = MutableLiveData<MainBottomNavigationView.ItemType>()
    private val selectedTab = MutableLiveData<TabDto>()

    fun onItemTypeSelected(itemType: MainBottomNavigationView.ItemType) {
        selectedItemType.value = itemType
    }

    fun onTabSelected(tab: TabDto) {
        selectedTab.value = tab
    }

    // Recomputed only once the current value and both sources hold a value
    val popularSelected: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Seeded with false so observers get a defined result before both selections arrive.
        value = false
        listOf(selectedItemType, selectedTab).forEach { source ->
            addSource(source) {
                val current = value
                val itemType = selectedItemType.value
                val tab = selectedTab.value
                if (current != null && itemType != null && tab != null) {
                    // For example, HOME with a LATEST tab yields false, while HOME with a POPULAR
                    // tab yields true.
                    value = itemType == MainBottomNavigationView.ItemType.HOME
                            && tab.tabType == TabType.POPULAR
                }
            }
        }
    }.distinctUntilChanged()
}
