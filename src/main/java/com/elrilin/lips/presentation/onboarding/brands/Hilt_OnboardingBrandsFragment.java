/*
 * Base fragment that adds Hilt injection to its subclass and passes a content layout id to
 * Fragment. Each onAttach overload wraps the host context and then injects once through the
 * fragment component, obtained from a component manager created lazily under a lock. getContext
 * and onGetLayoutInflater hand out wrappers tied to this fragment, and Hilt's view model factory
 * replaces the default. The injected flag, never reset, limits injection to one run per instance.
 */
package com.elrilin.lips.presentation.onboarding.brands;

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

public abstract class Hilt_OnboardingBrandsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Made by ensureContext on first need and then kept; onAttach(Activity) compares its activity
   * with a new host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stored result of isFragmentGetContextFixDisabled; while false, getContext yields null once the
   * base context is gone.
   */
  private boolean contextFixApplied;

  /**
   * volatile so the lock-free read in componentManager sees a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // First attach passes since contextWrapper is null; attaching to another activity afterwards
    // throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  /**
   * The id goes to Fragment's layout-id constructor, which inflates that layout as the fragment's
   * view.
   */
  Hilt_OnboardingBrandsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContext() {
    // Guarded so the wrapper and flag are taken from the first base context only.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: a cheap check without the lock, then a recheck inside it so only one
    // manager is stored.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // Overridable hook, reached at most once per instance via componentManager.
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so repeated onAttach calls do not inject twice.
      injected = true;
      ((OnboardingBrandsFragment_GeneratedInjector) generatedComponent())
          .injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; if contextFixApplied is false the result
    // is null, else the old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory gets the standard one as delegate for view models it does not know.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater is cloned into a wrapper around this fragment so inflated views can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
