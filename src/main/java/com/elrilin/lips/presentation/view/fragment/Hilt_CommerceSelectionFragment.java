/*
 * Base that CommerceSelectionFragment extends so Hilt injects it on attach, with a layout id
 * passed through to Fragment. Each onAttach overload ensures a single component context, then
 * injectFragment obtains the component from a lazily created FragmentComponentManager and injects
 * this instance once. getContext, onGetLayoutInflater and the ViewModel factory return Hilt-aware
 * objects. The wrapper and both flags last as long as the instance, so reattaching reuses them
 * instead of injecting again.
 */
package com.elrilin.lips.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommerceSelectionFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily on first need; all later getContext calls return this same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Captured when the wrapper is built; when true, getContext returns the wrapper even after the
     * host context is cleared.
     */
    private boolean contextFixNeeded;
    /**
     * Volatile so the unlocked read in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Blocks a second injection when both attach overloads run.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // No wrapper yet means a first attach, which passes; a later attach from another activity
        // throws an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_CommerceSelectionFragment(int layoutId) {
        // Hands the layout id to Fragment, whose default onCreateView inflates that layout.
        super(layoutId);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext, since the overridden getContext calls this method and would
            // recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips locking after creation, the second
        // prevents two threads each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Hook for subclasses to supply a different manager; componentManager calls it at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // The flag is raised before injecting, so later or re-entrant calls do nothing and a
            // failed injection stays unretried; the cast below needs this to be a
            // CommerceSelectionFragment.
            this.injected = true;
            ((CommerceSelectionFragment_GeneratedInjector) generatedComponent()).injectCommerceSelectionFragment((CommerceSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Gives null only when the host context is gone and no fix is needed; otherwise builds the
        // wrapper if absent and returns it.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives Fragment's default as its delegate, so ViewModels here
        // can take injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater is bound to a Hilt wrapper so views it inflates can reach the
        // fragment component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
