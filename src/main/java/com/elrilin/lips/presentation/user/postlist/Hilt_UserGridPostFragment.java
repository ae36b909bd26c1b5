/*
 * Base Fragment that connects UserGridPostFragment to Hilt's fragment component. Attaching creates
 * a context wrapper for this fragment, then injects the subclass a single time through the
 * component from a lazily built FragmentComponentManager. Both getContext() and the layout
 * inflater return wrappers instead of the plain host context. The default view model factory goes
 * through Hilt's fragment factory, which delegates to the superclass factory. injectIfNeeded casts
 * this instance to UserGridPostFragment, so the concrete class must be that type.
 */
package com.elrilin.lips.presentation.user.postlist;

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

public abstract class Hilt_UserGridPostFragment extends Fragment implements GeneratedComponentManagerHolder {
  Hilt_UserGridPostFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The volatile field plus a second null check under the lock ensure only one manager is created,
   * even when threads race on the first call.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager() invokes it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!(injected)) {
      // Marked injected before the call, so repeated attaches never inject twice, even if the
      // first attempt threw.
      injected = true;
      ((UserGridPostFragment_GeneratedInjector) generatedComponent()).inject((UserGridPostFragment) UnsafeCasts.<UserGridPostFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // With an existing wrapper, its activity must match the one now passed in; reattaching a kept
    // instance to a new activity fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created before injection; both calls repeat on every attach but act only the
    // first time.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a wrapper context tied to this fragment instead of the plain
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Runs once; later calls keep the first wrapper and flag even if the host context has
      // changed.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, the wrapper is only handed out when the context fix flag is set.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from Hilt's factory; anything else falls through to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Created on the first attach, or on the first getContext() call with a host, and never reset.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  // Lock guarding the lazy creation of the component manager.
  private final Object componentLock = new Object();

  /**
   * Accessed without the lock, unlike componentManager.
   */
  private boolean injected = false;
}
