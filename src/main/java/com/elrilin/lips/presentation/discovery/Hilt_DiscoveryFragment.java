/*
 * Base fragment that connects DiscoveryFragment to its Hilt component. On attach it wraps the host
 * context once and injects the fragment's fields once. The component manager is created lazily and
 * shared through a double-checked lock. getContext, the layout inflater and the default view model
 * factory all go through the component-aware context or factory, so views and view models created
 * later can reach the same bindings.
 */
package com.elrilin.lips.presentation.discovery;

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

public abstract class Hilt_DiscoveryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards, so later calls to getContext return the same
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Declared volatile so that a thread taking the lock-free path in componentManager sees a fully
   * built manager, not a partly published one.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment attached again to a different activity fails here. Attaching again to the same
    // activity, or a first attach with no wrapper yet, passes the check.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContext();
    inject();
  }

  Hilt_DiscoveryFragment() {
    super();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // The wrapper is created only once. For example, if getContext runs again after attach, the
      // existing wrapper is reused and no second one is made.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag from the same context the wrapper was built on; getContext uses it to
      // decide what to return once the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Fast lock-free path
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Double locking
        if (componentManager == null) {
          // The null check is repeated inside the lock, so two threads that both saw null on the
          // fast path still create only one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so if the injection calls back into inject,
      // that second call does nothing.
      injected = true;
      // Generated Component EntryPoint interface
      ((DiscoveryFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DiscoveryFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached (super.getContext() is null) and the fix is enabled, this
    // returns null. When the fix is disabled, it falls through and returns the earlier wrapper
    // instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that a DiscoveryViewModel requested from this fragment can be
    // built from the map bindings registered by DiscoveryViewModel_HiltModules.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware wrapper, so views inflated through it get a
    // context from which they can reach the fragment's bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
