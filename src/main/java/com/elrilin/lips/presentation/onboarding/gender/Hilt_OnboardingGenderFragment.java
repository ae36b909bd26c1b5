/*
 * Wires the gender onboarding fragment into Hilt dependency injection when it attaches. Either
 * onAttach overload builds a component-aware context wrapper once and then injects the fragment
 * once, through a component manager that is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups and inflated views reach the
 * fragment component. The default ViewModel factory is routed through Hilt.
 */
package com.elrilin.lips.presentation.onboarding.gender;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingGenderFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    /**
     * Null until initComponentContext first runs; nothing here resets it afterwards, so it keeps
     * the first attach's wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Lock used only to create componentManager once in componentManager().
     */
    private final Object componentManagerLock = new Object();

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager fully published by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Set together with the wrapper; getContext uses it to decide whether an unattached fragment
     * returns null.
     */
    private boolean getContextFixDisabled;

    /**
     * Lets a second onAttach call skip injection.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    /**
     * A first attach passes because componentContext is null; a later attach must bring the same
     * activity the existing wrapper was built on, or checkState throws with the message below.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectFragment();
    }

    Hilt_OnboardingGenderFragment() {}

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both even if
     * super.getContext() has changed.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @NonNull
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Casts the component to this fragment's injector interface and injects the concrete subclass;
     * the flag is set first, so repeated attach calls inject nothing more.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((OnboardingGenderFragment_GeneratedInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: report no context unless the getContext fix is disabled
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        // Reached once attached, or when the fix is disabled; builds the wrapper lazily if
        // getContext runs before onAttach.
        initComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-aware wrapper, so views inflated for this fragment can
        // reach its Hilt component.
        return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework default factory to Hilt as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
