/*
 * Base Fragment that connects UserGridMovieFragment to Hilt's fragment component. On attach it
 * builds a context wrapper tied to this fragment, then injects the subclass once through the
 * component held by a lazily created FragmentComponentManager. getContext() and the layout
 * inflater both hand out a wrapper instead of the raw host context. The default view model factory
 * is routed through Hilt's fragment factory, with the superclass factory as its delegate. The cast
 * in injectIfNeeded assumes the concrete instance is a UserGridMovieFragment.
 */
package com.elrilin.lips.presentation.user.movie;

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

public abstract class Hilt_UserGridMovieFragment extends Fragment implements GeneratedComponentManagerHolder {
  Hilt_UserGridMovieFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
   * and the second null check inside the lock stops two threads from each creating one.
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
   * Overridable hook; componentManager() calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!(injected)) {
      // The flag is set before inject runs, so a later onAttach never injects again, even if this
      // first inject call throws.
      injected = true;
      ((UserGridMovieFragment_GeneratedInjector) generatedComponent()).inject((UserGridMovieFragment) UnsafeCasts.<UserGridMovieFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Once a wrapper exists, the activity found behind it must be the one now passed in; a
    // fragment reattached to a recreated activity fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created before injection, and both steps run on every attach, but each does
    // its work only the first time.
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
    // Inflated views receive a wrapper context tied to this fragment rather than the plain
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Built only once; later calls keep the first wrapper and flag even if the host context has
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
    // Hilt's fragment factory handles Hilt view models and falls back to the superclass factory
    // for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set on the first attach, or on the first getContext() call that finds a host, and never
   * cleared afterwards.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  // Lock guarding the lazy creation of the component manager.
  private final Object componentLock = new Object();

  /**
   * Read and written without the lock, unlike componentManager.
   */
  private boolean injected = false;
}
