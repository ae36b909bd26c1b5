/*
 * Base that HashtagCampaignListFragment extends so Hilt fills its members on attach. Attaching
 * creates the component context once, then injectFragment gets the component through a lazily
 * built FragmentComponentManager and injects this instance a single time. getContext, inflation
 * and ViewModel creation go through Hilt wrappers. Because the wrapper and both flags are kept per
 * instance, a repeated attach neither rewraps nor reinjects.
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

public abstract class Hilt_HashtagCampaignListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Lazily created from the host context and then kept, so the same wrapper is returned each
     * time.
     */
    private ContextWrapper componentContext;
    /**
     * Stored with the wrapper; if true, getContext still returns the wrapper after the host
     * context has been cleared.
     */
    private boolean contextFixNeeded;
    /**
     * Volatile so the double-checked lock below safely publishes the manager across threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stops the second of the two attach paths from injecting again.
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
        // A first attach has no wrapper and passes; a later attach must come from the same
        // activity or an IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Package-private, limiting callers to subclasses in this package.
     */
    Hilt_HashtagCampaignListFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Goes to super.getContext, because the overridden getContext calls back here and
            // would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The unsynchronized check keeps the fast path lock-free; the check inside the lock stops
        // a racing thread from creating a second manager.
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
     * Protected factory hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Raising the flag first turns later or re-entrant calls into no-ops, even if
            // injection throws; the cast below needs this object to be a
            // HashtagCampaignListFragment.
            this.injected = true;
            ((HashtagCampaignListFragment_GeneratedInjector) generatedComponent()).injectHashtagCampaignListFragment((HashtagCampaignListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null is returned only when the host context is gone and the fix flag is false; otherwise
        // the wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fragment's default factory is wrapped by Hilt's fragment factory so ViewModels for this
        // fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper so the fragment's inflated views can reach its
        // component through their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
