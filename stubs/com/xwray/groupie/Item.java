/*
 * Stand-in for Groupie (com.xwray.groupie), which no registry serves: one row of a GroupAdapter.
 * Written in Java so that Kotlin items may override bind with either List or MutableList
 * payloads.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One row: its layout, the view holder made from it and how it is bound. The layout is also the
 * row's view type.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    /** Items built without an id get distinct negative ids. */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);

    private final long id;
    @Nullable
    private GroupObserver observer;

    public Item() {
        this(NEXT_ID.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    @LayoutRes
    public abstract int getLayout();

    /** Makes the holder for a view inflated from getLayout. */
    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    /** Shows this item's content in the holder's views. */
    public abstract void bind(@NonNull VH viewHolder, int position);

    /**
     * Called by the adapter: hands the item and the listeners to the holder, which reports clicks
     * on the row's root view, then calls the plain bind.
     */
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads,
                     @Nullable OnItemClickListener onItemClickListener,
                     @Nullable OnItemLongClickListener onItemLongClickListener) {
        viewHolder.bind(this, onItemClickListener, onItemLongClickListener);
        bind(viewHolder, position);
    }

    /** Called when the row's view is recycled. */
    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    public long getId() {
        return id;
    }

    /** True when both items stand for the same row: same layout and same id. */
    public boolean isSameAs(@NonNull Item<?> other) {
        return getLayout() == other.getLayout() && getId() == other.getId();
    }

    /** True when the row shows the same content, so an update need not bind it again. */
    public boolean hasSameContentAs(@NonNull Item<?> other) {
        return equals(other);
    }

    /** Columns this row takes in a grid; the whole row unless an item says otherwise. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    /** ItemTouchHelper directions in which the row may be dragged; none by default. */
    public int getDragDirs() {
        return 0;
    }

    /** Binds this item's row again, wherever it is shown. */
    public void notifyChanged() {
        if (observer != null) observer.onItemChanged(this);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        return this;
    }

    @Override
    public void setGroupObserver(@Nullable GroupObserver observer) {
        this.observer = observer;
    }
}
