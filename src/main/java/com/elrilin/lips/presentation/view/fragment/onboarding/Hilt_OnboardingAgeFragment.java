/*
 * Base class for the age onboarding fragment that connects it to Hilt's fragment component when it
 * is attached. The first onAttach wraps the host context. It then casts the lazily built component
 * to OnboardingAgeFragment_GeneratedInjector and injects the fragment once. getContext, the layout
 * inflater and the default ViewModel factory all go through the wrapper or Hilt's factory, so
 * views and ViewModels made later use the same component.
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

public abstract class Hilt_OnboardingAgeFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean contextFixApplied;

    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so a second onAttach through either overload never injects
     * again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must run first so that super.getContext() is non-null when initContext
        // builds the wrapper.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a fragment already wrapped for one activity is attached to a different
        // activity. A first attach always passes because the wrapper is still null.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * The layout id goes to Fragment's constructor, which inflates it as the fragment's view.
     */
    Hilt_OnboardingAgeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the host context once, together with the wrapper. getContext uses it to
            // decide what to return once super.getContext() is null.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Second null check under the lock, so two racing threads still create only one
            // manager.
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
            ((OnboardingAgeFragment_GeneratedInjector)generatedComponent()).injectAgeFragment(
                    UnsafeCasts.<OnboardingAgeFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless the flag is set; if it is set, the wrapper
        // cached at the earlier attach is returned.
        if (super.getContext() == null && !this.contextFixApplied)
            return null;
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's factory so ViewModels requested by this fragment
        // can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper context so that views inflated for this fragment can
        // reach its component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
