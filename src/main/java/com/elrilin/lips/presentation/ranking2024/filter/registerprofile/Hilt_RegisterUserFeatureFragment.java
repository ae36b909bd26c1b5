/*
 * Base class for a bottom sheet fragment that gets its dependencies from a Hilt fragment
 * component. Either onAttach overload first wraps the host context in a component-aware wrapper,
 * then runs inject, which lazily builds the FragmentComponentManager and calls the injector entry
 * point at most once. getContext, the layout inflater and the default ViewModel factory all go
 * through that same wrapper or component, so the subclass sees injected fields and Hilt
 * ViewModels.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile;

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

public abstract class Hilt_RegisterUserFeatureFragment extends EdgeToEdgeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then reused, so later attaches keep the first wrapper; this is
   * why onAttach(Activity) checks that the activity still matches.
   */
  private ContextWrapper baseContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; getContext returns null while the host
   * context is null only when this flag is false.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager; it is
   * written only while componentManagerLock is held.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag makes the injector run only once per
   * instance.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, because the wrapper and the component stay
    // bound to the first one.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    // Only the first call builds the wrapper, so repeated attaches and getContext calls share a
    // single instance.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from creating two managers.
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
   * Overridable hook for supplying a different manager; componentManager calls it only while the
   * field is still null.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second onAttach arriving during injection
      // does not inject twice.
      injected = true;
      ((RegisterUserFeatureFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the host context is null, and unless the flag is set the
    // method reports null instead of building a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  /**
   * Passes the framework's default factory to Hilt's fragment factory, so ViewModels requested
   * here are created through the Hilt bindings.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clones the inflater with a component-aware context, so views inflated by this fragment can
   * reach the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
