/*
 * Binds a layout with no variables to its views. The constructor scans the root once into five
 * slots and casts each slot to the root layout, the view animator, the included loading binding,
 * the toolbar or the web view. Invalidation, the pending-work check and the lifecycle owner are
 * all forwarded to the nested loading binding. executeBindings only clears the one dirty flag and
 * then runs that child.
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

public class ActivityCouponShowBindingImpl extends ActivityCouponShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order: 0 root LinearLayout, 1 view animator, 2 loading binding, 3 toolbar, 4 web
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The loading layout sits inside the view in slot 1, and its binding is stored in slot 2,
        // which the constructor reads as LayoutLoadingBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading"},
            new int[] {2},
            new int[] {R.layout.layout_loading});
        // The toolbar (slot 3) and the web view (slot 4) are located by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.elrilin.lips.databinding.LayoutLoadingBinding mboundView2;

    public ActivityCouponShowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCouponShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable registrations exist.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ViewAnimator) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag left on the root layout.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrilin.lips.databinding.LayoutLoadingBinding) bindings[2];
        // Attaches the loading binding as a child so its rebind requests reach this binding.
        setContainedBinding(this.mboundView2);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // If the included binding has pending work, this binding reports pending work as well.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and true is returned regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading binding shares this binding's lifecycle owner.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the child executes, so any change made
            // meanwhile re-marks it.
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
