/*
 * Binds the user screen layout: mapBindings walks the inflated tree once and fills a 20-slot
 * array, whose entries are cast by position and handed to the FragmentUserBinding constructor. The
 * view in slot 1 hosts two included layouts: a loading binding kept here and a network-error
 * binding kept by the base class. Most of this class passes its lifecycle calls on to those two
 * children. A long bit set, mDirtyFlags, records what must be rebound and is written only under
 * the instance lock. No expression is bound to this screen's own views, so a rebind clears the
 * flags and runs the children's pending bindings.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entry 1 of this table says the view in slot 1 includes the loading layout into slot 2
        // and the network-error layout into slot 3. The size of 20 matches the slot count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading", "layout_network_error"},
            new int[] {2, 3},
            new int[] {com.elrilin.lips.R.layout.layout_loading,
                com.elrilin.lips.R.layout.layout_network_error});
        // Ids fill slots 4 to 19. For example, R.id.appBarLayout lands in slot 5, which the
        // constructor casts to ObservableAppBarLayout, so an id's slot and its cast must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrilin.lips.R.id.userContentRoot, 4);
        sViewsWithIds.put(com.elrilin.lips.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.elrilin.lips.R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(com.elrilin.lips.R.id.buttonRegister, 7);
        sViewsWithIds.put(com.elrilin.lips.R.id.composeHeader, 8);
        sViewsWithIds.put(com.elrilin.lips.R.id.containerUserRelation, 9);
        sViewsWithIds.put(com.elrilin.lips.R.id.viewUserRelation, 10);
        sViewsWithIds.put(com.elrilin.lips.R.id.viewUserWatch, 11);
        sViewsWithIds.put(com.elrilin.lips.R.id.userUnMute, 12);
        sViewsWithIds.put(com.elrilin.lips.R.id.userSettingItemsLayout, 13);
        sViewsWithIds.put(com.elrilin.lips.R.id.toolbar, 14);
        sViewsWithIds.put(com.elrilin.lips.R.id.dotMenu, 15);
        sViewsWithIds.put(com.elrilin.lips.R.id.tabLayout, 16);
        sViewsWithIds.put(com.elrilin.lips.R.id.viewPager2, 17);
        sViewsWithIds.put(com.elrilin.lips.R.id.filter_view, 18);
        sViewsWithIds.put(com.elrilin.lips.R.id.composeView, 19);
    }
    // views
    @NonNull
    private final com.elrilin.lips.presentation.view.custom.HorizontalPagerItemLayout mboundView0;
    @NonNull
    private final com.elrilin.lips.databinding.LayoutLoadingBinding loadingView;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields: field 0 is the network-error include,
        // matched by case 0 in onFieldChange and by flag 0x1. Each argument is picked from the
        // array by slot number and must keep the order the base constructor declares.
        super(bindingComponent, root, 1
            , (com.elrilin.lips.presentation.view.view.ObservableAppBarLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (com.elrilin.lips.databinding.LayoutNetworkErrorBinding) bindings[3]
            , (com.elrilin.lips.presentation.view.view.FilterView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.elrilin.lips.presentation.view.custom.ProfileToolbar) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.ViewAnimator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (com.elrilin.lips.presentation.view.view.userrelation.TextUserRelationView) bindings[10]
            , (com.elrilin.lips.presentation.view.view.UserWatchView) bindings[11]
            );
        // Links the network-error include, and below it the loading include, to this binding as
        // their container.
        setContainedBinding(this.networkError);
        this.mboundView0 = (com.elrilin.lips.presentation.view.custom.HorizontalPagerItemLayout) bindings[0];
        // Clears the tags the layout placed for mapBindings, here on the root and below on
        // progressUserImage, now that mapping is done.
        this.mboundView0.setTag(null);
        this.loadingView = (com.elrilin.lips.databinding.LayoutLoadingBinding) bindings[2];
        setContainedBinding(this.loadingView);
        this.progressUserImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits give way to 0x4, the bit the flag map names
     * null. Both includes are fully invalidated too before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.loadingView.invalidateAll();
        this.networkError.invalidateAll();
        requestRebind();
    }

    /**
     * The includes are checked outside the lock, since each include keeps its own pending state.
     */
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
        if (this.networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 7 is the view model, and any other id returns false. A value that is not a UserViewModel
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.elrilin.lips.presentation.user.detail.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrilin.lips.presentation.user.detail.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkError((com.elrilin.lips.databinding.LayoutNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true so the runtime requests a rebind,
     * while other field ids return false.
     */
    private boolean onChangeNetworkError(com.elrilin.lips.databinding.LayoutNetworkErrorBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the children run, so a change that arrives during their rebinding
     * sets a fresh bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingView);
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkError
        flag 2 (0x4L): null
    flag mapping end*/
}
