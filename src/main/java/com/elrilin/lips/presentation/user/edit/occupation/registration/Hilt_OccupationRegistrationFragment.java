/*
 * Gives the occupation registration fragment its dependency injection. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager and injects the fragment once through
 * OccupationRegistrationFragment_GeneratedInjector. The wrapped context is shared by getContext
 * and the layout inflater. Both onAttach overloads set up the context before injecting. Default
 * ViewModel creation goes through Hilt's fragment factory, which wraps the standard one.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration;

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

public abstract class Hilt_OccupationRegistrationFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built by initContext on first use and never cleared here; null means no attach has happened
   * yet.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  /**
   * Volatile, so the double-checked lock in componentManager sees a fully built manager without
   * locking on every read.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so members are injected at most once, even when both onAttach overloads run for
   * the same attach.
   */
  private boolean injected = false;

  Hilt_OccupationRegistrationFragment() {
  }

  private void initContext() {
    // Only the first call creates the wrapper and reads the flag, so a later host context is not
    // picked up here.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component.
   */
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

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns without injecting again.
      injected = true;
      ((OccupationRegistrationFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<OccupationRegistrationFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects attaching to a different activity: once a wrapper exists, its activity must be the
    // one now passed, because the wrapper and injected objects belong to the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned only while contextFixEnabled is false; otherwise the
    // wrapper from initContext is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the standard factory in as the delegate, so Hilt can handle the ViewModels it has
    // bindings for.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated for this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
