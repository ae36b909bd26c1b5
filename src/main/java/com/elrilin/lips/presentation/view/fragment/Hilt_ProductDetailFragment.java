/*
 * Hooks a fragment subclass into Dagger Hilt. The first attach stores a context wrapper bound to
 * this fragment and records the get-context flag; injection then runs once through the component
 * held by a FragmentComponentManager, which is built on first use under a lock. getContext returns
 * the stored wrapper, the inflater is cloned over a wrapper, and default ViewModel creation goes
 * through Hilt's factory. Guards on each step make repeated attach calls harmless.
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

public abstract class Hilt_ProductDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Returned by getContext and left in place after detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so threads that skip the lock in componentManager still see a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * True once injection has started. Because it is never cleared, each instance is injected at
   * most once.
   */
  private boolean injected = false;

  Hilt_ProductDetailFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * Can also be invoked from the framework's onAttach(Context) during the same attach, so the
   * guarded steps below may see a second call.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Example: a fragment retained while its activity is recreated still holds a wrapper over the
    // old activity. The check above compares that activity with the new one and throws
    // IllegalStateException when they differ.
    initializeContext();
    inject();
  }

  /**
   * The body runs once. Reattaching keeps the first wrapper and disableGetContextFix value rather
   * than recomputing them.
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
   * The unlocked read handles the common case. The locked re-read ensures only one thread creates
   * the manager.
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
   * Unchecked casts. If the component does not implement this fragment's injector interface, the
   * call fails with ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailFragment_GeneratedInjector) generatedComponent()).injectProductDetailFragment((ProductDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * While detached, this returns null unless disableGetContextFix is true, in which case it
   * returns the stored wrapper. While attached, it makes the wrapper if none exists yet and
   * returns it.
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
    // The fragment's usual default factory is passed in as the delegate, so ViewModels that Hilt
    // does not provide are still created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context that is bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
