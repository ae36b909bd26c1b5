/*
 * Supplies Hilt field injection for a fragment subclass. On attach it stores a fragment-bound
 * wrapper of the host context and injects the subclass once through the component from a
 * FragmentComponentManager, which is built under a lock on first use. getContext returns the
 * stored wrapper. The layout inflater is cloned over a wrapper, and the default ViewModel factory
 * is replaced by Hilt's fragment factory. The order is fixed: the superclass attach runs, then the
 * context is set up, then injection.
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

public abstract class Hilt_NotificationsPagerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Holds the context wrapper from the first attach. It is never cleared, so it outlives detach.
   */
  private ContextWrapper componentContext;

  /**
   * Captured at the same moment as componentContext and only there. getContext uses it to choose
   * between null and the stored wrapper.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_NotificationsPagerFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * Also reached from the framework's onAttach(Context) when an activity hosts the fragment, so
   * the steps below may run twice per attach; both are guarded against repeats.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check only has teeth on reattach, when a wrapper exists. It fails if the stored
    // wrapper's activity is not the activity now being attached.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * Sets up the wrapper at most once; later calls return at the null check.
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
   * The second null test inside the lock matters. Without it, two threads that both saw null would
   * each create a manager, and callers could end up holding different components.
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
   * Protected and non-final, so a subclass can supply a different manager; componentManager still
   * caches whatever this returns.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before the injector runs, so a re-entrant call during injection returns at
   * once instead of injecting again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationsPagerFragment_GeneratedInjector) generatedComponent()).injectNotificationsPagerFragment((NotificationsPagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // This returns null while detached unless disableGetContextFix was true at first attach. In
    // that case the stored wrapper outlives the detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the fragment's normal default factory, given here as the
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a wrapper that is linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
