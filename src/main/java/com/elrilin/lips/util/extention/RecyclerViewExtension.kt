/*
 * Groupie item lookup and vertical scroll toggling for RecyclerView.
 */
package com.elrilin.lips.util.extention

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

fun RecyclerView.findItem(view: View): Item<out GroupieViewHolder>? {
    val holder = getChildViewHolder(view)
    // Null when the holder is not a GroupieViewHolder.
    return (holder as? GroupieViewHolder)?.item
}

fun RecyclerView.setScrollingEnabled(enabled: Boolean) {
    // Replaces any existing layout manager with a fresh vertical one.
    layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return enabled
        }
    }
}
