/*
 * Base class for the skin color onboarding fragment that injects it from Hilt's fragment
 * component. Each onAttach overload wraps the host context and then injects through
 * OnboardingSkinColorFragment_GeneratedInjector. The injected flag limits injection to one call.
 * getContext, the layout inflater and the default ViewModel factory are routed through the wrapper
 * or Hilt's factory, so every later lookup uses the same component.
 */
package com.elrilin.lips.presentation.view.fragment.onboarding;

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

public abstract class Hilt_OnboardingSkinColorFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  /**
   * Volatile, paired with componentLock, so that a manager created on one thread is seen whole on
   * another.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before the injector call, so injection happens once per fragment instance.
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if this fragment, already wrapped for one activity, is attached to another one.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  /**
   * No layout id is given here, so the fragment's view comes from onCreateView in a subclass or
   * from Fragment's default.
   */
  Hilt_OnboardingSkinColorFragment() {
  }

  private void initContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded once from the host context; getContext uses it when super.getContext() is null.
      this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        // Checked again inside the lock, so only the first of two racing callers creates the
        // manager.
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!this.injected) {
      this.injected = true;
      ((OnboardingSkinColorFragment_GeneratedInjector)generatedComponent()).injectSkinColorFragment(UnsafeCasts.<OnboardingSkinColorFragment>unsafeCast(this));
    } 
  }

  @Override
  public Context getContext() {
    // Returns null after detach unless the flag is set; otherwise it returns the wrapper from the
    // first attach.
    if (super.getContext() == null && !this.contextFixApplied)
      return null;
    initContext();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper context that carries this fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
