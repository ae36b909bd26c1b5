/*
 * Drives the articles fragment from an ArticlesViewModel. The page-state LiveData picks the child
 * shown by a ViewAnimator, and the loading-state LiveData turns the SwipeRefreshLayout spinner on
 * or off. onFieldChange turns each observed change into a bit in mDirtyFlags. requestRebind later
 * runs executeBindings, which takes and clears the flags under the lock, reads only the model
 * values those bits affect and writes only the matching views. The included loading and
 * network-error bindings are children, so invalidation, the lifecycle owner and pending checks
 * pass down to them.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentArticlesBindingImpl extends FragmentArticlesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 is the ViewAnimator holding the includes at 3 and 4,
        // 2 is the SwipeRefreshLayout, and 5 is the RecyclerView located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading", "layout_network_error"},
            new int[] {3, 4},
            new int[] {com.elrilin.lips.R.layout.layout_loading,
                com.elrilin.lips.R.layout.layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrilin.lips.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final com.elrilin.lips.presentation.view.custom.SwipeSensitivitySuppressionLayout mboundView0;
    @NonNull
    private final android.widget.ViewAnimator mboundView1;
    @NonNull
    private final com.elrilin.lips.databinding.LayoutLoadingBinding mboundView3;

    public FragmentArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the observation slots in onFieldChange: 0 for the page state,
        // 1 for the model, 2 for the network-error binding and 3 for the loading state.
        super(bindingComponent, root, 4
            , (com.elrilin.lips.databinding.LayoutNetworkErrorBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        setContainedBinding(this.layoutNetworkError);
        this.mboundView0 = (com.elrilin.lips.presentation.view.custom.SwipeSensitivitySuppressionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ViewAnimator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.elrilin.lips.databinding.LayoutLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone stands for every flag. Both masks in executeBindings include it, so
                // the page state and the refreshing state are both rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        layoutNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each included binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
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
        // Variable id 7 is the view model; other ids return false.
        if (7 == variableId) {
            setViewModel((com.elrilin.lips.presentation.viewmodel.ArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrilin.lips.presentation.viewmodel.ArticlesViewModel ViewModel) {
        // The model is no Observable, so slot 1 stays empty; the 0x2 flag makes both the page
        // state and the loading state be read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 7 matches the one setVariable accepts, so listeners on this binding hear of
        // the new model before the scheduled rebind runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their LiveData is observed under the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        layoutNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler below marks its bit only for field id 0 and returns true so a rebind
        // follows. Any other field id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelL(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            case 1 :
                return onChangeViewModel((com.elrilin.lips.presentation.viewmodel.ArticlesViewModel) object, fieldId);
            case 2 :
                return onChangeMboundView4(((com.elrilin.lips.databinding.LayoutNetworkErrorBinding) object), fieldId);
            case 3 :
                return onChangeViewModelO(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelL(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelL, int fieldId) {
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
    private boolean onChangeViewModel(com.elrilin.lips.presentation.viewmodel.ArticlesViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelO(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelO, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMboundView4(com.elrilin.lips.databinding.LayoutNetworkErrorBinding MboundView4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults apply when the model or its LiveData is null: displayed index 0 and not
        // refreshing.
        long dirtyFlags = 0;
        boolean viewModelLRefreshing = false;
        com.elrilin.lips.presentation.viewmodel.ArticlesViewModel viewModel = mViewModel;
        int viewModelLDisplayedIndex = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelO = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelL = null;

        synchronized(this) {
            // Flags are copied and cleared together under the lock. A change posted while views
            // are being written sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1b is the union of the two masks below, every flag except 0x4. When only the
        // network-error bit is set, the model is not read and just the includes run. Example: a
        // loading-state change leaves 0x8, which passes 0x1b and 0x1a but not 0x13, so only
        // setRefreshing is called.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x13 is 0x10 (invalidate all) | 0x2 (model) | 0x1 (page state). Any of these forces the
            // displayed-child index to be read again.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageState
                        viewModelL = viewModel.getPageState();
                    }
                    // Called even when viewModelL is null, so a cleared model also drops the old
                    // page-state observation in slot 0.
                    updateLiveDataRegistration(0, viewModelL);


                if (viewModelL != null) {
                    // read viewModel.pageState.getValue()
                    viewModelLDisplayedIndex = safeUnbox(viewModelL.getValue());
                }
            }
            // 0x1a is 0x10 | 0x8 (loading state) | 0x2 (model), the flags that affect the refreshing state.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelO = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(3, viewModelO);


                if (viewModelO != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLRefreshing = safeUnbox(viewModelO.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setDisplayedChild(viewModelLDisplayedIndex);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelLRefreshing);
        }
        // The includes run on every pass, whatever this binding's own flags were, so their pending
        // changes apply together with this one's.
        executeBindingsOn(mboundView3);
        executeBindingsOn(layoutNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): layoutNetworkError
        flag 3 (0x8L): viewModel.loadingState
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
