/*
 * Base that MoviePostFragment extends so Hilt injects it on attach. Both onAttach overloads create
 * the component context once and then call injectFragment, which takes the component from a lazily
 * made FragmentComponentManager, casts it to MoviePostFragment_GeneratedInjector and injects this
 * instance exactly once. getContext, inflation and the ViewModel factory use Hilt wrappers. The
 * wrapper and flags live for the instance, so reattaching causes no second injection.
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

public abstract class Hilt_MoviePostFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Made once from the host context and reused for every later getContext call.
     */
    private ContextWrapper componentContext;
    /**
     * Set with the wrapper; when true, getContext keeps returning the wrapper after the host
     * context goes away.
     */
    private boolean contextFixNeeded;
    /**
     * Volatile so a manager published under the lock is seen fully built by lock-free readers.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Makes injection happen once even though both attach overloads request it.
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
        // Passes when no wrapper exists yet; otherwise the attaching activity must equal the
        // wrapper's activity or an IllegalStateException is raised.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_MoviePostFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext is required; the overridden getContext calls this method and would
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
        // Checked once without the lock for speed and again inside it so only one manager is ever
        // assigned.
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
     * Overridable creation hook, reached at most once per instance through componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // The flag flips before injection, so repeated or re-entrant calls are skipped and a
            // failed attempt is not retried; this must be a MoviePostFragment for the cast below.
            this.injected = true;
            ((MoviePostFragment_GeneratedInjector) generatedComponent()).injectMoviePostFragment((MoviePostFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null only when the host context is absent and the fix flag is false; otherwise returns
        // the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies Fragment's default factory to Hilt's factory so ViewModels created here can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflater is cloned onto a Hilt wrapper so inflated views find the fragment component via
        // their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
