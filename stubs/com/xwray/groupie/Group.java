/*
 * Stand-in for Groupie (com.xwray.groupie), which no registry serves: a small RecyclerView
 * adapter built from items and sections. Written in Java so that Kotlin items may override
 * bind with either List or MutableList payloads.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A run of rows: one Item, or a Section of groups. A GroupAdapter shows the items of its groups
 * in order.
 */
public interface Group {

    /** Number of rows in this group. */
    int getItemCount();

    /** The item shown at this position within the group. */
    @NonNull
    Item<?> getItem(int position);

    /** Sets the parent that is told when this group changes; null detaches it. */
    void setGroupObserver(@Nullable GroupObserver observer);
}
