/*
 * Concrete binding for the text counter layout, which has no variables or expressions. The
 * constructor maps the layout into a three-slot array, hands the views to the base class, attaches
 * itself to the root and marks itself dirty; executeBindings then only clears that mark.
 * mDirtyFlags, read and written under this object's lock, is the one piece of state the methods
 * share.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.R;

public class ViewTextCounterBindingImpl extends ViewTextCounterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id names differ from the fields they fill: textCounter at index 1 becomes counterText,
        // buttonDone at index 2 becomes doneButton, and the root at index 0 becomes container.
        sViewsWithIds.put(R.id.textCounter, 1);
        sViewsWithIds.put(R.id.buttonDone, 2);
    }

    public ViewTextCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTextCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones and is set
        // to 0x1 here before any bind pass.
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
