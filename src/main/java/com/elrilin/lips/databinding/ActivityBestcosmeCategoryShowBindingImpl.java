/*
 * Binds a layout that has no data variables. At construction the view tree is scanned once into a
 * five-slot array, and the root layout, the view animator, the included loading layout's binding,
 * the toolbar and the web view are each taken from their own slot. A rebind only clears the single
 * dirty flag and runs the nested loading binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to that nested binding, which keeps the two in step.
 */
package com.elrilin.lips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrilin.lips.R;

public class ActivityBestcosmeCategoryShowBindingImpl extends ActivityBestcosmeCategoryShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the view animator, 2 the included loading
        // binding, 3 the toolbar and 4 the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The loading layout is included inside the view at slot 1, and its binding lands in slot
        // 2. The constructor casts slot 2 to LayoutLoadingBinding, so these indices must stay in
        // step.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading"},
            new int[] {2},
            new int[] {R.layout.layout_loading});
        // These views are found by id rather than by binding tag: the toolbar goes to slot 3 and
        // the web view to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.elrilin.lips.databinding.LayoutLoadingBinding mboundView2;

    public ActivityBestcosmeCategoryShowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBestcosmeCategoryShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is ever registered, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ViewAnimator) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker tag that mapBindings read from this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrilin.lips.databinding.LayoutLoadingBinding) bindings[2];
        // Makes the loading binding a child of this one, so rebind requests from it are routed
        // here.
        setContainedBinding(this.mboundView2);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, and setting it replaces the all-ones starting value
                // with a single pending mark.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding counts as pending work here too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored for any id, and the call still
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the child runs, so a change made during
            // the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
