/*
 * Stand-in for Groupie (com.xwray.groupie), which no registry serves: a group of groups with an
 * optional header row.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows its header (if any) and then its children, in order. Changes go up to the adapter, which
 * diffs the rows it shows.
 */
public class Section implements Group, GroupObserver {

    @Nullable
    private Group header;
    private final List<Group> children = new ArrayList<>();
    @Nullable
    private GroupObserver observer;

    public Section() {
    }

    public void add(@NonNull Group group) {
        group.setGroupObserver(this);
        children.add(group);
        // Reports the whole section as changed, whereas Groupie's Section reports only the
        // inserted rows.
        notifyGroupChanged();
    }

    /** Replaces the children with these groups. */
    public void update(@NonNull Collection<? extends Group> groups) {
        for (Group child : children) child.setGroupObserver(null);
        children.clear();
        for (Group group : groups) {
            group.setGroupObserver(this);
            children.add(group);
        }
        // Sends one whole-section change for any update, whereas Groupie's Section diffs the old
        // and new children itself and reports each inserted, removed, moved or changed row.
        notifyGroupChanged();
    }

    /** Removes every child; the header stays. */
    public void clear() {
        update(new ArrayList<>());
    }

    public void setHeader(@NonNull Group header) {
        if (this.header != null) this.header.setGroupObserver(null);
        header.setGroupObserver(this);
        this.header = header;
        notifyGroupChanged();
    }

    public void removeHeader() {
        if (header == null) return;
        header.setGroupObserver(null);
        header = null;
        notifyGroupChanged();
    }

    private List<Group> groups() {
        List<Group> all = new ArrayList<>(children.size() + 1);
        if (header != null) all.add(header);
        all.addAll(children);
        return all;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups()) count += group.getItemCount();
        return count;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        int start = 0;
        for (Group group : groups()) {
            int count = group.getItemCount();
            if (position < start + count) return group.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("Section has " + start + " rows, asked for " + position);
    }

    @Override
    public void setGroupObserver(@Nullable GroupObserver observer) {
        this.observer = observer;
    }

    private void notifyGroupChanged() {
        if (observer != null) observer.onGroupChanged(this);
    }

    @Override
    public void onGroupChanged(@NonNull Group group) {
        notifyGroupChanged();
    }

    @Override
    public void onItemChanged(@NonNull Item<?> item) {
        if (observer != null) observer.onItemChanged(item);
    }
}
