/*
 * Base that a DialogFragment extends so Hilt injects it when it attaches. Either onAttach overload
 * builds a component context once, then gets the component from a lazily created
 * FragmentComponentManager, casts it to MessageDialogFragment_GeneratedInjector and injects this
 * instance, with a flag limiting injection to one run. getContext and onGetLayoutInflater hand out
 * Hilt context wrappers, and the ViewModel factory is routed through Hilt's defaults. The wrapper
 * and the flag survive later attaches, so a second attach neither rebuilds the wrapper nor injects
 * again.
 */
package com.elrilin.lips.presentation.view.dialog.messagedialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once, on first attach or first non-null getContext, and reused afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix reports the fix disabled; then getContext keeps returning
     * the wrapper even after the host context becomes null.
     */
    private boolean contextFixNeeded;
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards injectFragment, since both onAttach overloads call it.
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
        // A null wrapper means a first attach and always passes; otherwise the wrapper's activity
        // must be the one now attaching, or this throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    Hilt_MessageDialogFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext rather than the overridden getContext, which calls back into
            // this method and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Unsynchronized first check skips the lock once the manager exists; the second check
        // inside stops two threads from both creating one.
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
     * Protected so a subclass can supply another manager; componentManager calls it at most once
     * per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call does not inject twice and a
            // failed injection is not retried; the casts below require this instance to be a
            // MessageDialogFragment.
            this.injected = true;
            ((MessageDialogFragment_GeneratedInjector) generatedComponent()).injectMessageDialogFragment((MessageDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when the host context is gone and the fix flag is false; otherwise
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes Fragment's own default factory into Hilt's fragment factory so ViewModels created
        // here can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper so views inflated for this dialog see the
        // fragment component through their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
