/*
 * Wires the brand tie-up fragment layout into the data-binding lifecycle with no expressions of
 * its own; executeBindings only clears the flags and runs the included loading and network-error
 * bindings. mapBindings fills six slots from the static tables, and the private constructor hands
 * them to the superclass. Invalidation, pending checks and the lifecycle owner are forwarded to
 * both includes. The one observation slot, 0, follows the network-error binding and sets flag 0x1
 * when it reports a change.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentBrandTieupBindingImpl extends FragmentBrandTieupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, and slot 1 is the ViewAnimator holding the loading include at
        // 2 and the network-error include at 3. Slots 4 and 5 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading", "layout_network_error"},
            new int[] {2, 3},
            new int[] {com.elrilin.lips.R.layout.layout_loading,
                com.elrilin.lips.R.layout.layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrilin.lips.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.elrilin.lips.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final com.elrilin.lips.presentation.view.custom.SwipeSensitivitySuppressionLayout mboundView0;
    @NonNull
    private final com.elrilin.lips.databinding.LayoutLoadingBinding mboundView2;

    public FragmentBrandTieupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrandTieupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elrilin.lips.databinding.LayoutNetworkErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ViewAnimator) bindings[1]
            );
        setContainedBinding(this.layoutNetworkError);
        this.mboundView0 = (com.elrilin.lips.presentation.view.custom.SwipeSensitivitySuppressionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrilin.lips.databinding.LayoutLoadingBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The children are invalidated as well, so the
                // whole tree rebinds in the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        layoutNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own flag, or a pending change in either include, keeps this binding
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (layoutNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        layoutNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView3(((com.elrilin.lips.databinding.LayoutNetworkErrorBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView3(com.elrilin.lips.databinding.LayoutNetworkErrorBinding MboundView3, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; other ids return false and trigger nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change that arrives during the children's pass set a flag for
            // another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(layoutNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNetworkError
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
