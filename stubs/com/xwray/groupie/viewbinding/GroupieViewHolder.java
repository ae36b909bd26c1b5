/*
 * Stand-in for Groupie's view-binding module (com.xwray.groupie.viewbinding), which no registry
 * serves: a view holder that keeps the row's view binding.
 */
package com.xwray.groupie.viewbinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the binding made for a row's view. */
public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {

    @NonNull
    public final T binding;

    public GroupieViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
