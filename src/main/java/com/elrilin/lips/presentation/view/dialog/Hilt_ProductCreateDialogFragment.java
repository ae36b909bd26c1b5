/*
 * Base dialog fragment that wires ProductCreateDialogFragment into its dependency graph. Either
 * onAttach overload creates the fragment context wrapper once and injects once through the entry
 * point obtained from a lazily created FragmentComponentManager. getContext and the cloned layout
 * inflater expose that wrapper, and default view models come from Hilt's fragment factory.
 */
package com.elrilin.lips.presentation.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductCreateDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach and never replaced; a reattach is checked against the activity it wraps.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stores isFragmentGetContextFixDisabled's result, read only by getContext when the host context
   * is missing.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When a host activity exists the Activity overload has already run inside super.onAttach, so
    // ensureContext and inject return at once.
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A second attach to a different activity than the one already wrapped fails with this
    // message.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  Hilt_ProductCreateDialogFragment() {
    super();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Both values are computed together on the first call only, from the raw host context rather
      // than the wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so concurrent callers share a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Guarded by the flag, which is set first, so the component's entry point is invoked at most
    // once per instance.
    if (!injected) {
      injected = true;
      ProductCreateDialogFragment_GeneratedInjector injector = ((ProductCreateDialogFragment_GeneratedInjector) generatedComponent());
      ProductCreateDialogFragment productCreateDialogFragment = UnsafeCasts.unsafeCast(this);
      injector.inject(productCreateDialogFragment);
    }
  }

  @Override
  public Context getContext() {
    // A null host context yields null only while the flag is false; otherwise the wrapper is
    // returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created from the graph and all others by the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper, so views inflated for this dialog can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
