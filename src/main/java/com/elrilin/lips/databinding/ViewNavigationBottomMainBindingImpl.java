/*
 * Binds a bottom-bar layout that holds six id-marked views and no data-bound values. mapBindings
 * fills a seven-slot array, and only the root LinearLayout in slot 0 is kept. With no included
 * layouts, variables or observed fields, a rebind only clears the single dirty flag.
 */
package com.elrilin.lips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.R;

public class ViewNavigationBottomMainBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the footer views and the create-post button; they are mapped but not
        // stored in any field.
        sViewsWithIds.put(R.id.footer0, 1);
        sViewsWithIds.put(R.id.footer1, 2);
        sViewsWithIds.put(R.id.footer2, 3);
        sViewsWithIds.put(R.id.buttonCreatePost, 4);
        sViewsWithIds.put(R.id.footer3, 5);
        sViewsWithIds.put(R.id.footer4, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewNavigationBottomMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNavigationBottomMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewNavigationBottomMainBinding is the layout's view binding, so this class extends
        // ViewDataBinding itself and keeps only the root.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the binding marker tag that was read from the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the pass scheduled by requestRebind just clears it.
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
        // No variables exist, so every id reports true without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since nothing in this layout takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
