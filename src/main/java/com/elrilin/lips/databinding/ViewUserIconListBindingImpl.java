/*
 * Concrete binding for a layout made only of its root LinearLayout, with no variables or
 * expressions. The constructor maps a one-slot array, uses slot 0 as iconList, attaches itself to
 * the root and marks itself dirty; executeBindings then just clears the mark.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewUserIconListBindingImpl extends ViewUserIconListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No child has an id to map, so only the root, at index 0, fills the array of size 1
        // requested below.
        sViewsWithIds = null;
    }

    public ViewUserIconListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewUserIconListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.iconList.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind; this replaces the field's all-ones
        // initial value, since field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
