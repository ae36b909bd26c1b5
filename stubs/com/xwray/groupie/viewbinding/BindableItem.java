/*
 * Stand-in for Groupie's view-binding module (com.xwray.groupie.viewbinding), which no registry
 * serves: an item that binds through a view binding.
 */
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

/** An item whose holder keeps the view binding that initializeViewBinding makes. */
public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    public BindableItem() {
        super();
    }

    public BindableItem(long id) {
        super(id);
    }

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    /** Shows this item's content in the binding's views. */
    public abstract void bind(@NonNull T viewBinding, int position);

    /** Makes the binding for a view inflated from getLayout. */
    @NonNull
    protected abstract T initializeViewBinding(@NonNull View view);
}
