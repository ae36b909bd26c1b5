/*
 * Base that ArticlesFragment extends so Hilt injects it when attached. Attaching builds a
 * component context once, then injectFragment casts the component from a lazily made
 * FragmentComponentManager to ArticlesFragment_GeneratedInjector and injects this instance a
 * single time. getContext, layout inflation and ViewModel creation are routed through Hilt. The
 * context wrapper and both flags live for the instance, so a repeat attach changes nothing.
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

public abstract class Hilt_ArticlesFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily from the host context and then kept for the life of this instance.
     */
    private ContextWrapper componentContext;
    /**
     * Set alongside the wrapper; if true, getContext keeps returning the wrapper once the host
     * context is null.
     */
    private boolean contextFixNeeded;
    /**
     * Volatile so threads reading it without the lock see either null or a complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Ensures the two attach paths inject only once.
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
        // First attach has no wrapper and passes; a later attach from a different activity throws
        // an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Package-private constructor, callable only from subclasses in this package.
     */
    Hilt_ArticlesFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Calls super.getContext because the overridden getContext calls
            // ensureComponentContext and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Outer null check avoids locking once the manager exists; the inner check makes sure only
        // one manager is created under a race.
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
     * Subclasses may override to supply a different manager; called at most once through
     * componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Flag set before the injection call, so a repeat or re-entrant call is skipped and a
            // failure is not retried; this must be an ArticlesFragment for the cast below.
            this.injected = true;
            ((ArticlesFragment_GeneratedInjector) generatedComponent()).injectArticlesFragment((ArticlesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only if the host context is missing and the fix flag is false; in every
        // other case the wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fragment's own default factory is passed into Hilt's factory so ViewModels here can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater bound to a Hilt wrapper, so inflated views can reach
        // this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
