/*
 * Fetches the home tabs, adds a user-ranking tab copied from the first one, and publishes the list
 * together with a selected index: 0 at first, 1 after a successful fetch, 2 when fetching fails
 * and no tabs are shown.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.usecase.home.GetTabsUseCase
import com.elrilin.lips.domain.model.home.HomeTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class TabsViewModel @Inject constructor(private val getTabsUseCase: GetTabsUseCase) : ViewModel() {
    private val selectedIndex = MutableLiveData(0)
    val selectedIndexState: LiveData<Int> = selectedIndex
    private val tabs = MutableLiveData<List<HomeTab>>()
    val tabsState: LiveData<List<HomeTab>> = tabs

    fun fetch() {
        viewModelScope.launch {
            try {
                val result = getTabsUseCase.getTabs()
                // An empty result makes oldList[0] below throw, which lands in the catch block and
                // selects the error view when nothing is shown yet.
                val oldList = result
                // Append a user-ranking tab built from the first tab
                val newList = oldList + listOf(
                    oldList[0].copy(
                        id = 123,
                        tabType = TabType.USER_RANKING,
                        title = "人気ユーザー"
                    )
                )
                tabs.value = newList
                // tabs is set at once and the index is posted, so observers receive the new list
                // before the index 1.
                selectedIndex.postValue(1)
            } catch (e: Throwable) {
                Timber.e(e, "TabsViewModel showError")
                // The index changes to 2, the error view, when no tabs are shown yet (never set or
                // empty); tabs already shown stay.
                if (tabs.value.isNullOrEmpty()) {
                    selectedIndex.postValue(2)
                }
            }
        }
    }
}
