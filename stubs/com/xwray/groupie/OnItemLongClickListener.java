/*
 * Stand-in for Groupie (com.xwray.groupie), which no registry serves: the row long-click
 * callback.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/** Told when a row's view is long-clicked; returns true when it handled the click. */
public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull Item<?> item, @NonNull View view);
}
