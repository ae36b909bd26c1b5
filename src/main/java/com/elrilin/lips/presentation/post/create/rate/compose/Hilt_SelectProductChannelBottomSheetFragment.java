/*
 * Injects SelectProductChannelBottomSheetFragment through Hilt when the fragment attaches, and
 * gives out a context and layout inflater that wrap its fragment component. Both onAttach
 * overloads build the ContextWrapper once and then call injectIfNeeded. That call lazily creates
 * the FragmentComponentManager and casts its component to the fragment's injector interface.
 * getContext and onGetLayoutInflater return wrapped contexts so that anything resolved through
 * them can reach that component.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elrilin.lips.presentation.view.dialog.EdgeToEdgeBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectProductChannelBottomSheetFragment extends EdgeToEdgeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards; a non-null value also marks that the
   * fragment has been attached before.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching; a different
    // activity fails this check with IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the base context from the superclass, not the overridden getContext, which would
      // return this same wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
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

  /**
   * Called from onAttach; injects this fragment only once.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so the pair of onAttach overloads injects only once between them.
      injected = true;
      ((SelectProductChannelBottomSheetFragment_GeneratedInjector) generatedComponent()).injectSelectProductChannelBottomSheetFragment((SelectProductChannelBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context this returns null unless contextFixEnabled is true; in every other case
    // it returns the wrapper and creates it first if it is missing.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so that views inflated for this fragment get the
    // fragment's component as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
