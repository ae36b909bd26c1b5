/*
 * Base class for the rating item list bottom sheet that adds Hilt injection on top of
 * EdgeToEdgeBottomSheetDialogFragment. The first onAttach wraps the host context and casts the
 * lazily created component to RatingItemListBottomSheetFragment_GeneratedInjector to inject the
 * sheet once. getContext, the layout inflater and the default ViewModel factory are routed through
 * the wrapper or Hilt's factory, so the sheet's views and ViewModels use the same fragment
 * component.
 */
package com.elrilin.lips.presentation.view.item.post;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elrilin.lips.presentation.view.dialog.EdgeToEdgeBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RatingItemListBottomSheetFragment extends EdgeToEdgeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean contextFixApplied;

    /**
     * Volatile so the unlocked read in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps injection to one call per instance, even if the sheet is attached again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Runs after super.onAttach because the component can only be built once the fragment is
        // attached.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must resolve to the same activity as the existing wrapper, or this call
        // fails.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once with the wrapper; getContext consults it when there is no host
            // context.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock, so concurrent first calls still create a single
                // manager.
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RatingItemListBottomSheetFragment_GeneratedInjector)generatedComponent()).injectRatingItemListBottomSheetFragment(
                    UnsafeCasts.<RatingItemListBottomSheetFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag is set, in which case the wrapper from the
        // earlier attach is returned.
        if (super.getContext() == null && !this.contextFixApplied)
            return null;
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the one from EdgeToEdgeBottomSheetDialogFragment's chain so that
        // the sheet's ViewModels can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper context, so views in the sheet can reach its
        // component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
