/*
 * Stand-in for Groupie (com.xwray.groupie), which no registry serves: the RecyclerView adapter
 * that shows groups of items.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Shows the items of its groups in order, one row each, with the item's layout as view type.
 * Every change of a group is diffed against the rows shown (isSameAs, hasSameContentAs), so only
 * the rows that changed are bound again.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH>
        implements GroupObserver {

    private final List<Group> groups = new ArrayList<>();
    /** The rows shown, as of the last change. */
    private List<Item<?>> rows = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            if (position < 0 || position >= rows.size()) return spanCount;
            return rows.get(position).getSpanSize(spanCount, position);
        }
    };

    /**
     * Each add diffs the whole list of rows again. Groupie's GroupAdapter instead reports only the
     * inserted range.
     */
    public void add(@NonNull Group group) {
        group.setGroupObserver(this);
        groups.add(group);
        refresh();
    }

    /** Replaces the groups with these; rows that stay are kept and only changed ones rebound. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : groups) group.setGroupObserver(null);
        groups.clear();
        for (Group group : newGroups) {
            group.setGroupObserver(this);
            groups.add(group);
        }
        refresh();
    }

    public void clear() {
        update(Collections.emptyList());
    }

    /** Adapter position of the group's first row, or -1 when the group is not shown. */
    public int getAdapterPosition(@NonNull Group group) {
        int start = 0;
        for (Group g : groups) {
            if (g == group) return start;
            start += g.getItemCount();
        }
        if (group.getItemCount() == 0) return -1;
        Item<?> first = group.getItem(0);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == first) return i;
        }
        return -1;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /** For a GridLayoutManager: each row takes the span its item asks for. */
    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    private List<Item<?>> flatten() {
        List<Item<?>> all = new ArrayList<>();
        for (Group group : groups) {
            int count = group.getItemCount();
            for (int i = 0; i < count; i++) all.add(group.getItem(i));
        }
        return all;
    }

    private void refresh() {
        List<Item<?>> oldRows = rows;
        List<Item<?>> newRows = flatten();
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRows.size();
            }

            @Override
            public int getNewListSize() {
                return newRows.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return newRows.get(newPosition).isSameAs(oldRows.get(oldPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return newRows.get(newPosition).hasSameContentAs(oldRows.get(oldPosition));
            }
        });
        rows = newRows;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public void onGroupChanged(@NonNull Group group) {
        refresh();
    }

    @Override
    public void onItemChanged(@NonNull Item<?> item) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == item) notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (Item<?> item : rows) {
            if (item.getLayout() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return (VH) item.createViewHolder(view);
            }
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        Item item = rows.get(position);
        // The long-click listener is always null here. This stub has no
        // setOnItemLongClickListener, which Groupie's GroupAdapter has.
        item.bind(holder, position, payloads, onItemClickListener, null);
    }

    /**
     * Items are never told when their views attach to or detach from the window here. Groupie's
     * GroupAdapter passes those calls on to the item's onViewAttachedToWindow and
     * onViewDetachedFromWindow.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        if (item != null) item.unbind(holder);
    }
}
