/*
 * Supplies Dagger Hilt injection for a fragment subclass. On attach it stores a wrapper around the
 * host context that is tied to this fragment, then injects the subclass once through the component
 * from a FragmentComponentManager, which is created lazily under a private lock. getContext
 * returns the wrapper, and the layout inflater is cloned over a wrapper. Hilt's fragment factory
 * handles default ViewModel creation. Both onAttach overloads call the context step before
 * injection.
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

public abstract class Hilt_ProductsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Holds the wrapper from the first attach, which is reused for the rest of the instance's life.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper and only then.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * One-shot guard for inject. It is never reset, so a reattached instance is not injected again.
   */
  private boolean injected = false;

  Hilt_ProductsFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * The framework's onAttach(Context) calls this overload when an activity hosts the fragment, so
   * it may run nested inside the other override.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // When no wrapper exists yet, the check always passes. On reattach, it throws
    // IllegalStateException if the wrapper's activity is not the new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * Runs its body only while the wrapper is null, so every later call is a no-op.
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
   * Double-checked locking on componentLock. Without the inner re-check, two threads could each
   * create a manager and expose different components.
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

  /**
   * Subclasses may override this to supply another manager; componentManager caches the result.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Marks injection done before calling the injector, so a nested call cannot inject twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductsFragment_GeneratedInjector) generatedComponent()).inject((ProductsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, callers get null unless disableGetContextFix was set. In that
    // case they get the first-attach wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Handles a call made while attached but before onAttach has created the wrapper.
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory delegates to the fragment's standard default factory for ViewModels it does
    // not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a wrapper bound to this fragment rather than only the
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
