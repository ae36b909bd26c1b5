package com.elrilin.lips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrilin.lips.R;

/**
 * Links a view model to a swipe-to-refresh list screen: the model's displayed-child integer picks
 * the child the view animator shows, and its refreshing flag drives the SwipeRefreshLayout
 * spinner. setViewModel registers the model and sets bit 0x2. Changes to the observed
 * ObservableInt and ObservableBoolean arrive through onFieldChange, which maps each registration
 * slot to one dirty bit. executeBindings copies and clears the bits under the lock, rereads only
 * the values whose bits are set, re-registers those observables and writes them to the views. It
 * then runs the nested loading and network-error bindings.
 */
public class FragmentSampleCampaignsBindingImpl extends FragmentSampleCampaignsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root layout, 1 view animator, 2 swipe layout, 3 loading binding, 4
        // network-error binding, 5 recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both layouts are included inside the view animator in slot 1; their bindings go to slots
        // 3 and 4, and the constructor casts them in that same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading", "layout_network_error"},
            new int[] {3, 4},
            new int[] {R.layout.layout_loading, R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id alone and stored in slot 5.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final com.elrilin.lips.presentation.view.custom.SwipeSensitivitySuppressionLayout mboundView0;
    @NonNull
    private final android.widget.ViewAnimator mboundView1;
    @Nullable
    private final com.elrilin.lips.databinding.LayoutLoadingBinding mboundView3;

    public FragmentSampleCampaignsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSampleCampaignsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the registration ids 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.elrilin.lips.databinding.LayoutNetworkErrorBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // layoutNetworkError is a superclass field, so it can only be attached as a child after
        // super returns.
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
                // Bit 0x10 appears in both masks, 0x13 and 0x1a, so after an invalidation both the
                // animator child and the spinner are rewritten.
                mDirtyFlags = 0x10L;
        }
        // Both included bindings are marked dirty too, so they rebind when this binding executes
        // them.
        mboundView3.invalidateAll();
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
        // 7: binding variable id of viewModel (BR.viewModel)
        if (7 == variableId) {
            setViewModel((com.elrilin.lips.presentation.viewmodel.BannersAndSampleCampaignsViewModel) variable);
        }
        else {
            // Any other id leaves the state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrilin.lips.presentation.viewmodel.BannersAndSampleCampaignsViewModel ViewModel) {
        // Points slot 1 at the new model and drops the listener on the old one; a null model
        // simply clears the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model refreshes both the animator child and the
            // spinner.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the viewModel variable, id 7, changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.layoutNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 displayed child, 1 view model, 2
        // network-error binding, 3 refreshing flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayedChild((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.elrilin.lips.presentation.viewmodel.BannersAndSampleCampaignsViewModel) object, fieldId);
            case 2 :
                return onChangeLayoutNetworkError((com.elrilin.lips.databinding.LayoutNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedChild(androidx.databinding.ObservableInt ViewModelDisplayedChild, int fieldId) {
        // fieldId 0 means the whole observable changed; only that case sets bit 0x1 and is
        // reported as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrilin.lips.presentation.viewmodel.BannersAndSampleCampaignsViewModel ViewModel, int fieldId) {
        // Only a whole-model change (fieldId 0) sets bit 0x2, and notifications for any other
        // field are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNetworkError(com.elrilin.lips.databinding.LayoutNetworkErrorBinding LayoutNetworkError, int fieldId) {
        // Bit 0x4 is recorded, but neither mask tested in executeBindings contains it, so this
        // change updates no view here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Bit 0x8 is only in the 0x1a mask, so only the spinner state is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults apply when the model or its observable is null: the animator shows child
        // 0 and refreshing is off.
        int viewModelDisplayedChild = 0;
        boolean viewModelRefreshing = false;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the pass works from the copy,
            // so changes that arrive mid-pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrilin.lips.presentation.viewmodel.BannersAndSampleCampaignsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRefreshingGet = null;
        androidx.databinding.ObservableInt viewModelDisplayedChildGet = null;

        // 0x13 covers 0x10 (invalidate), 0x2 (model) and 0x1 (displayed child); for example, a
        // displayed-child change alone (0x1) enters here but skips the 0x1a branch.
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayedChild
                    viewModelDisplayedChildGet = viewModel.getDisplayedChild();
                }
            // Re-registering even when the value is null keeps slot 0 following the current
            // model's observable, so a replaced model's observable stops being watched.
            updateRegistration(0, viewModelDisplayedChildGet);


                if (viewModelDisplayedChildGet != null) {
                    // read viewModel.displayedChild.get()
                    viewModelDisplayedChild = viewModelDisplayedChildGet.get();
                }
        }
        // 0x1a covers 0x10 (invalidate), 0x8 (refreshing) and 0x2 (model); for example, a
        // refreshing change alone (0x8) skips the read above.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshingGet = viewModel.getRefreshing();
                }
            // Slot 3 tracks the current refreshing observable in the same way.
            updateRegistration(3, viewModelRefreshingGet);


                if (viewModelRefreshingGet != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshing = viewModelRefreshingGet.get();
                }
        }
        // Views are written only after all reads and under the same masks, so a view whose inputs
        // did not change is left alone.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setDisplayedChild(viewModelDisplayedChild);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelRefreshing);
        }
        // The included bindings execute as part of this same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(layoutNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayedChild
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): layoutNetworkError
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): null
    flag mapping end*/
}
