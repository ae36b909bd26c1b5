/*
 * Provides Hilt injection for a fragment subclass. When attached, it builds a wrapper around the
 * host context that is bound to this fragment, then asks the component from a
 * FragmentComponentManager to inject the subclass, once per instance. The manager is built lazily
 * under a lock. getContext returns the wrapper, the inflater is cloned over a wrapper, and Hilt's
 * factory takes over default ViewModel creation. Each step checks whether it has already run.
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

public abstract class Hilt_PostsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper made from the first attach context. Detaching does not clear it.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, alongside the wrapper creation. getContext consults it when the fragment is
   * detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager cachedComponentManager;

  /**
   * Dedicated lock object for creating the component manager.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_PostsFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * Reached directly or through the framework's onAttach(Context) when an activity is the host.
   * Either way the guarded steps below run at most once each.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // This passes on the first attach, when no wrapper exists yet. On later attaches it requires
    // the same activity as before; otherwise it throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * The null check limits creation to the first call. super.getContext() is used so the call does
   * not loop back through this class's override.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null test inside the lock keeps two racing threads from
   * each building a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Casts the component to this fragment's injector and injects the subclass. The flag is set
   * before the call, so re-entry does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PostsFragment_GeneratedInjector) generatedComponent()).inject((PostsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // This returns null once the fragment is detached, unless disableGetContextFix was set at first
    // attach. In that case the first wrapper stays available.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper lazily if getContext is called while attached but before onAttach has
    // stored one.
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the fragment's standard default factory for ViewModels that Hilt does not
    // supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning over a fragment-bound wrapper lets inflated views reach this fragment rather than
    // only the host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
