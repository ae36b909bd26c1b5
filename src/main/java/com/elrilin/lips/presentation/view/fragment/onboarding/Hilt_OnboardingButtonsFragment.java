/*
 * Base class for the onboarding buttons fragment that injects it from Hilt's fragment component.
 * On the first onAttach it wraps the host context, builds the component manager on demand, casts
 * the component to OnboardingButtonsFragment_GeneratedInjector and calls injectButtonsFragment
 * once. getContext hands out the same wrapper, and the inflater and ViewModel factory are rebuilt
 * around it, so later lookups use this fragment's component.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding;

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

public abstract class Hilt_OnboardingButtonsFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean contextFixApplied;

    /**
     * Volatile so that the double-checked creation in componentManager publishes the manager
     * safely across threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards against repeat injection when the fragment is attached again; it is flipped before
     * the injector call.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // inject needs generatedComponent, which requires the fragment to be attached, so it runs
        // after super.onAttach.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only when the wrapper built earlier resolves to the same
        // activity; otherwise this call fails.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    Hilt_OnboardingButtonsFragment(int contentLayoutId) {
        // The layout id is passed to Fragment, which inflates it in the default onCreateView.
        super(contentLayoutId);
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the host context at the moment the wrapper is first built, and not
            // refreshed afterwards.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Locking only when the field is null keeps later calls cheap while creating the
            // manager at most once.
            synchronized (this.componentLock) {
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
            ((OnboardingButtonsFragment_GeneratedInjector)generatedComponent()).injectButtonsFragment(
                    UnsafeCasts.<OnboardingButtonsFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null. Otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixApplied)
            return null;
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the default one so that injectable ViewModels get their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a wrapper, so inflated views that ask for injection find this
        // fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
