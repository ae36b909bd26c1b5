/*
 * Base that AnnouncementsFragment extends so Hilt injects it on attach. Each onAttach overload
 * makes sure a component context exists, then calls injectFragment, which gets the fragment
 * component from a lazily built FragmentComponentManager and injects this instance exactly once.
 * getContext, onGetLayoutInflater and the default ViewModel factory all route through Hilt
 * wrappers. The wrapper, the fix flag and the injected flag persist for the instance, so repeated
 * attaches reuse them.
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

public abstract class Hilt_AnnouncementsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and never replaced, so every later getContext returns the same
     * wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Recorded together with the wrapper; when true, getContext still returns the wrapper after
     * the host context is cleared.
     */
    private boolean contextFixNeeded;
    /**
     * Volatile so the lock-free read in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Prevents a second injection when both attach paths run.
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
        // Passes on first attach, when no wrapper exists; on a later attach the wrapper must
        // belong to the same activity, otherwise an IllegalStateException is raised.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_AnnouncementsFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext avoids the overridden getContext, which calls this method and would
            // loop.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock after creation, the inner
        // one stops a second manager being built by a racing thread.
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
     * Overridable hook; componentManager invokes it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Setting the flag first makes any re-entrant or repeated call a no-op, even if
            // injection throws; the cast below needs this object to be an AnnouncementsFragment.
            this.injected = true;
            ((AnnouncementsFragment_GeneratedInjector) generatedComponent()).injectAnnouncementsFragment((AnnouncementsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only when the host context is gone and no fix is required; otherwise the wrapper is
        // built if missing and returned.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Fragment's default factory to Hilt so ViewModels for this fragment can be built
        // with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflater is cloned over a Hilt wrapper, letting inflated views reach the fragment
        // component through their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
