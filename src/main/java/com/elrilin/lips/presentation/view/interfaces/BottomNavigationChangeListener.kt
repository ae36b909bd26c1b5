package com.elrilin.lips.presentation.view.interfaces

import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView

/**
 * An activity with the main bottom navigation: switches to the given tab, and for the commerce tab
 * to the page of [commerceKind] when one is given.
 */
interface BottomNavigationChangeListener {
    fun selectTab(itemType: MainBottomNavigationView.ItemType, commerceKind: String? = null)
}
