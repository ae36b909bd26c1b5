/*
 * Gives its subclass Hilt injection by creating a fragment-bound context wrapper on attach and
 * then injecting once through a component from a lazily created FragmentComponentManager. The same
 * wrapper is handed out by getContext and used to clone the layout inflater. ViewModel creation
 * goes through Hilt's fragment factory. Each onAttach overload runs initializeContext before
 * inject, and both steps are guarded, so running them twice in one attach or again on reattach
 * does no extra work.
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

public abstract class Hilt_NotificationListFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Read without the lock on the fast path. Volatile makes that read see a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  /**
   * Private monitor used only by componentManager, so outside code that locks on this fragment
   * cannot block manager creation.
   */
  private final Object componentLock = new Object();

  /**
   * Guards inject. It stays true after detach, so a reattached instance is not injected a second
   * time.
   */
  private boolean injected = false;

  Hilt_NotificationListFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * The framework's onAttach(Context) calls this overload too when the host has an activity, so it
   * can run inside the other override's super call. At that point componentContext is still null,
   * and the check passes.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: the first attach to activity A stores a wrapper over A. Attaching the same instance
    // to a new activity B makes findActivity return A, which is not B, so an IllegalStateException
    // is thrown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * The body runs once per instance. The wrapper and disableGetContextFix are never reset, so
   * reattaching reuses the first wrapper.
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
   * Builds the manager on first use through the overridable createComponentManager, then returns
   * the same instance on every later call.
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
   * Casts the component to this fragment's injector interface. A component that does not implement
   * it fails with ClassCastException here.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationListFragment_GeneratedInjector) generatedComponent()).injectNotificationListFragment((NotificationListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null while detached unless disableGetContextFix was true at first attach. Otherwise it
   * returns the stored wrapper, creating it first if onAttach has not stored one yet.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Non-Hilt ViewModels still come from the fragment's own default factory, passed in as the
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself rather than the host, so inflated views get a context that reaches
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
