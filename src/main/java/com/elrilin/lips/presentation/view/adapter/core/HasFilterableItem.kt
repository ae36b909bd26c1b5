/*
 * A contract for adapters that decide whether each position matches a filter.
 */
package com.elrilin.lips.presentation.view.adapter.core

interface HasFilterableItem {
    fun matchesFilter(position: Int): Boolean

    fun onItemFiltered(position: Int) {}
}
