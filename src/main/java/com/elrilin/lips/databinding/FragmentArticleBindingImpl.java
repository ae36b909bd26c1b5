/*
 * Connects the article fragment layout to the data-binding lifecycle: a ViewAnimator root with
 * included loading and network-error layouts, a WebView and a ProgressBar. The static tables tell
 * mapBindings where each view lands in a five-slot array. The private constructor hands those
 * slots to the superclass and registers both includes as children. mDirtyFlags decides whether a
 * rebind is pending, and executeBindings clears it and forwards the work to the included bindings.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentArticleBindingImpl extends FragmentArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root ViewAnimator, 1 and 2 are the loading and network-error
        // includes placed inside slot 0, and 3 and 4 are the WebView and ProgressBar found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading", "layout_network_error"},
            new int[] {1, 2},
            new int[] {com.elrilin.lips.R.layout.layout_loading,
                com.elrilin.lips.R.layout.layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrilin.lips.R.id.webview, 3);
        sViewsWithIds.put(com.elrilin.lips.R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final com.elrilin.lips.databinding.LayoutLoadingBinding mboundView1;

    public FragmentArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observation slot, slot 0, that onFieldChange
        // maps to the network-error binding.
        super(bindingComponent, root, 1
            , (com.elrilin.lips.databinding.LayoutNetworkErrorBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ViewAnimator) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.layoutNetworkError);
        this.mboundView1 = (com.elrilin.lips.databinding.LayoutLoadingBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because invalidate-all covers every other bit. The
                // includes are invalidated too, so they rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        layoutNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then each include in turn; a pending change
        // in either keeps this binding pending.
        if (mboundView1.hasPendingBindings()) {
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
        // Only variable id 7 is accepted, as the view model; any other id returns false so the
        // caller knows it was not consumed.
        if (7 == variableId) {
            setViewModel((com.elrilin.lips.presentation.article.ArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrilin.lips.presentation.article.ArticleViewModel ViewModel) {
        // Stores the reference without setting a dirty flag or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        layoutNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView2(((com.elrilin.lips.databinding.LayoutNetworkErrorBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView2(com.elrilin.lips.databinding.LayoutNetworkErrorBinding MboundView2, int fieldId) {
        // Field id 0 from the network-error binding sets flag 0x1 and returns true so a rebind is
        // requested; any other field id is ignored.
        switch (fieldId) {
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
            // Flags are reset before the children run, so a change that arrives during this pass
            // sets a fresh flag for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(layoutNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNetworkError
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
