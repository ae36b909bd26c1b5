/*
 * Stand-in for Groupie (com.xwray.groupie), which no registry serves: the view holder of a row.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Holds a row's view and the item bound to it; wires the adapter's click listeners. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item<?> item;
    private boolean clickSet;
    private boolean longClickSet;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /** The item bound to this row, or null while the row is unbound. */
    public Item<?> getItem() {
        return item;
    }

    /**
     * Takes the item and, when the adapter has listeners, reports clicks on the row's root view
     * with it. Without a listener the root view keeps the click handling that the item set.
     */
    void bind(@NonNull Item<?> item, @Nullable OnItemClickListener onItemClickListener,
              @Nullable OnItemLongClickListener onItemLongClickListener) {
        this.item = item;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(view -> {
                if (this.item != null) onItemClickListener.onItemClick(this.item, view);
            });
            clickSet = true;
        }
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(view ->
                    this.item != null && onItemLongClickListener.onItemLongClick(this.item, view));
            longClickSet = true;
        }
    }

    /** Drops the item and the listeners that bind set. */
    void unbind() {
        if (clickSet) {
            itemView.setOnClickListener(null);
            clickSet = false;
        }
        if (longClickSet) {
            itemView.setOnLongClickListener(null);
            longClickSet = false;
        }
        item = null;
    }
}
