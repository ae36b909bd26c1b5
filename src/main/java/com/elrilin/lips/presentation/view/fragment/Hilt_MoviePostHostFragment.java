/*
 * Lets a fragment subclass receive Dagger Hilt injection. On attach it wraps the host context in a
 * wrapper tied to this fragment, then injects once through the component that a lazily built
 * FragmentComponentManager supplies. getContext and the layout inflater hand out that wrapper, and
 * the default ViewModel factory is routed through Hilt's fragment factory. Both onAttach overloads
 * run the same two steps in the same order, and flags make repeats no-ops.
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

public abstract class Hilt_MoviePostHostFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept for the life of the instance; getContext returns it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so a manager published by one thread is fully visible to threads that skip the lock
   * in componentManager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Set to true before the injector call, so injection happens at most once per instance, even
   * across detach and reattach.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_MoviePostHostFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * When the host has an activity, the framework's onAttach(Context) also calls this overload, so
   * both can run in one attach. The context and injection steps are idempotent, so the second pass
   * changes nothing.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On a later attach, the stored wrapper still leads back to the first activity. If the
    // fragment is attached to a different activity, the two differ and this throws
    // IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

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
   * Double-checked locking. The unlocked read keeps the common path cheap, and the second read
   * inside the lock stops two threads from each creating a manager.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MoviePostHostFragment_GeneratedInjector) generatedComponent()).inject((MoviePostHostFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, the first-attach wrapper is still returned, but only if
    // disableGetContextFix was set at that time.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers a call made while attached but before onAttach has stored the wrapper, such as from
    // code that runs inside super.onAttach.
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed as the delegate for ViewModels that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment-bound wrapper, so views inflated here see a context
    // linked to this fragment rather than the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
