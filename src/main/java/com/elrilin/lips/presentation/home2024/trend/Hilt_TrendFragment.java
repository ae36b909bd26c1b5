/*
 * Base fragment that adds Hilt field injection to TrendFragment. On attach it wraps the host
 * context in a component-aware ContextWrapper. It then gets the fragment component, casts it to
 * TrendFragment_GeneratedInjector and injects the concrete TrendFragment. The component manager is
 * built lazily under double-checked locking and is shared by injection and generatedComponent().
 * getContext, the layout inflater and the default ViewModel factory are overridden so that the
 * fragment's views and ViewModels see the Hilt-aware context and factory.
 */
package com.elrilin.lips.presentation.home2024.trend;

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

public abstract class Hilt_TrendFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureComponentContext and then reused; once it exists, getContext returns it
   * instead of the framework context.
   */
  private ContextWrapper componentContext;

  /**
   * Holds whether the getContext fix flag is disabled for the attach context; when true,
   * getContext skips its null-host early return.
   */
  private boolean contextChecked;

  /**
   * volatile so the unsynchronized first null check in componentManager() sees a fully built
   * instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps field injection to at most once per fragment instance, even when both onAttach overloads
   * run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach (null wrapper) or a re-attach to the same activity passes; attaching to a
    // different activity fails, since the cached wrapper and injected fields would still belong to
    // the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject() during injection
      // returns at once.
      injected = true;
      TrendFragment_GeneratedInjector injector = ((TrendFragment_GeneratedInjector) this.generatedComponent());
      TrendFragment unsafeInstance = UnsafeCasts.unsafeCast(this);
      injector.injectTrendFragment(unsafeInstance);
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the fix flag was disabled; then it falls
    // through and keeps returning the cached wrapper.
    if (super.getContext() == null && !contextChecked) return null;
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper so views inflated by this fragment get a
    // context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
