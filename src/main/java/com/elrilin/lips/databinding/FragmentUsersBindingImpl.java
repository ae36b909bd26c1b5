package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for the users screen. The ViewAnimator root shows the child picked by
 * viewModel.listState, and the SwipeRefreshLayout follows viewModel.loading.
 */
public class FragmentUsersBindingImpl extends FragmentUsersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The includes sit under root slot 0, with loading at 2 and network error at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading", "layout_network_error"},
            new int[] {2, 3},
            new int[] {com.elrilin.lips.R.layout.layout_loading,
                com.elrilin.lips.R.layout.layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrilin.lips.R.id.recyclerView, 4);
        sViewsWithIds.put(com.elrilin.lips.R.id.composeView, 5);
    }
    // views
    @NonNull
    private final com.elrilin.lips.databinding.LayoutLoadingBinding loadingView;
    @NonNull
    private final android.widget.ViewAnimator mboundView0;

    public FragmentUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 is listState, 1 the view model, 2 networkError and 3 loading,
        // matching the cases in onFieldChange and flag bits 0x1, 0x2, 0x4 and 0x8.
        super(bindingComponent, root, 4
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (com.elrilin.lips.databinding.LayoutNetworkErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        setContainedBinding(this.networkErrorBinding);
        this.loadingView = (com.elrilin.lips.databinding.LayoutLoadingBinding) bindings[2];
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.ViewAnimator) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" bit. It appears in both masks 0x13 and 0x1a, so a full
                // invalidate re-reads both the list state and the loading state.
                mDirtyFlags = 0x10L;
        }
        this.loadingView.invalidateAll();
        this.networkErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        if (this.networkErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.elrilin.lips.presentation.viewmodel.UsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrilin.lips.presentation.viewmodel.UsersViewModel ViewModel) {
        // The view model is no Observable, so slot 1 stays empty; the 0x2 flag makes both its
        // LiveData be read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model refreshes both bound values.
            mDirtyFlags |= 0x2L;
        }
        // 7 is the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.elrilin.lips.presentation.viewmodel.UsersViewModel) object, fieldId);
            case 2 :
                return onChangeNetworkError((com.elrilin.lips.databinding.LayoutNetworkErrorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrilin.lips.presentation.viewmodel.UsersViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.elrilin.lips.databinding.LayoutNetworkErrorBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. Any change raised during binding sets
            // new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its LiveData is null: child 0 is shown and
        // refreshing is false.
        int viewModelPageIndexGet = 0;
        com.elrilin.lips.presentation.viewmodel.UsersViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageIndex = null;
        boolean viewModelRefreshingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;

        // 0x13 = 0x1 (listState) + 0x2 (viewModel) + 0x10 (full invalidate).
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.listState
                    viewModelPageIndex = viewModel.getListState();
                }
                // This registers even when null, so the LiveData of a replaced view model
                // stops being watched.
                updateLiveDataRegistration(0, viewModelPageIndex);


                if (viewModelPageIndex != null) {
                    // read viewModel.listState.getValue()
                    viewModelPageIndexGet = safeUnbox(viewModelPageIndex.getValue());
                }
        }
        // 0x1a = 0x2 (viewModel) + 0x8 (loading) + 0x10 (full invalidate). A network error
        // change (0x4) triggers neither block.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelRefreshing = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.loading.getValue()
                    viewModelRefreshingGet = safeUnbox(viewModelRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // ViewAnimator wraps an out-of-range index. With 3 children, 3 shows child 0 and -1
            // shows child 2.
            this.mboundView0.setDisplayedChild(viewModelPageIndexGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefresh.setRefreshing(viewModelRefreshingGet);
        }
        // The includes are bound on every pass, whatever the flags say.
        executeBindingsOn(loadingView);
        executeBindingsOn(networkErrorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): networkError
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): null
    flag mapping end*/
}
