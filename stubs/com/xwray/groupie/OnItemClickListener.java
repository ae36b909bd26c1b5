/*
 * Stand-in for Groupie (com.xwray.groupie), which no registry serves: the row click callback.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/** Told when a row's view is clicked, with the item that the row shows. */
public interface OnItemClickListener {
    void onItemClick(@NonNull Item<?> item, @NonNull View view);
}
