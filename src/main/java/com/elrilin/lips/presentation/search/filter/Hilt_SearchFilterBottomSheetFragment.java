/*
 * Base bottom-sheet fragment that gives SearchFilterBottomSheetFragment Hilt injection. On attach
 * it builds a context wrapper tied to this fragment, then injects fields once through a lazily
 * created FragmentComponentManager. getContext and onGetLayoutInflater hand out contexts wrapped
 * by FragmentComponentManager, so lookups and inflated views go through this fragment. The default
 * view model factory is wrapped by Hilt's fragment factory.
 */
package com.elrilin.lips.presentation.search.filter;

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

public abstract class Hilt_SearchFilterBottomSheetFragment extends EdgeToEdgeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and then kept for the fragment's life; a later
   * attach does not replace it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag, read once together with the wrapper. When it is true,
   * getContext keeps returning the wrapper even after the fragment's own context is null.
   */
  private boolean hasContextFix;

  /**
   * Marked volatile so the double-checked locking in componentManager() makes the built manager
   * visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so the two onAttach overloads together inject only once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first, because ensureContextWrapper reads super.getContext() to
    // build the wrapper that is then used for injection.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    // When both onAttach overloads run for one attach, the null check in ensureContextWrapper and
    // the injected flag turn the second pass into a no-op.
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes only when no wrapper exists yet or FragmentComponentManager.findActivity(wrapper) is
    // this same activity. A second attach to another activity fails, because the first wrapper
    // would be kept.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  private void ensureContextWrapper() {
    // The wrapper and the flag are set together only on the first call, so later calls keep the
    // first base context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
   * Casts the generated component to the fragment's entry point, so the component must be
   * installed where that interface is available.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is flipped before injecting, so an exception from inject is not retried on a
      // later attach.
      injected = true;

      ((SearchFilterBottomSheetFragment_GeneratedInjector) generatedComponent())
          .inject(
        UnsafeCasts.<SearchFilterBottomSheetFragment>unsafeCast(this)
          );
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With hasContextFix false this returns
    // null; with it true, the stored wrapper is returned instead.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    // If getContext is called before any attach, this builds the wrapper from whatever base
    // context exists at that moment.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt's fragment factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
        );
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater's context on every call instead of reusing
    // contextWrapper, so each inflater is bound to this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
