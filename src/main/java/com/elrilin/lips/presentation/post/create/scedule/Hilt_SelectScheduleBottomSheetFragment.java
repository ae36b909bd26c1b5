/*
 * Connects the schedule bottom sheet to Hilt's fragment component. On attach it wraps the host
 * context in a component-aware ContextWrapper, then injects the SelectScheduleBottomSheetFragment
 * subclass through its injector interface. The component manager is built lazily under a lock and
 * is shared by generatedComponent and injection, so the wrapper must exist before injectFragment
 * runs. getContext, the layout inflater and the default view model factory all go through that
 * same wrapper or component, so views and view models can reach Hilt bindings.
 */
package com.elrilin.lips.presentation.post.create.scedule;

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

public abstract class Hilt_SelectScheduleBottomSheetFragment extends EdgeToEdgeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once per fragment instance and then reused. getContext hands this out instead of the raw
   * host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the library flag during the first setup. When true, getContext keeps returning the
   * wrapper even after the fragment's own context has become null.
   */
  private boolean needsContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads may run for a single attach, and this flag stops the second one from
   * injecting again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupComponentContext();
    // Injection needs the component, and the component needs an attached fragment, so this call
    // comes after super.onAttach and the context setup.
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity is rejected, because the cached wrapper and the
    // injected fields belong to the first activity. A first attach always passes because
    // componentContext is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupComponentContext();
    injectFragment();
  }

  private void setupComponentContext() {
    // Only the first call builds the wrapper. Later calls, including those from getContext, keep
    // the same one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectFragment() {
    // Inject only once.
    if (!injected) {
      injected = true;
      SelectScheduleBottomSheetFragment_GeneratedInjector _hiltInternalInjector = ((SelectScheduleBottomSheetFragment_GeneratedInjector) generatedComponent());
      SelectScheduleBottomSheetFragment _hiltInternalUncheckedTypedThisCast = UnsafeCasts.unsafeCast(this);
      _hiltInternalInjector.inject(_hiltInternalUncheckedTypedThisCast);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the fix flag off, there is no host context. Null is
    // returned here rather than building a wrapper around null.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    setupComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models are created from the view model
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context wrapped around the inflater's own, so view injection can
    // reach this fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
