/*
 * Base fragment that injects SearchPostFragment's members on attach and gives its context and
 * layout inflater access to the fragment's component. Each onAttach overload first builds the
 * context wrapper and then injects; the injected flag makes whichever injection call comes second
 * do nothing. getContext() returns the wrapper instead of the host context. componentManager()
 * builds a single FragmentComponentManager per fragment on demand.
 */
package com.elrilin.lips.presentation.search.post;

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

public abstract class Hilt_SearchPostFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the host context and reused afterwards; getContext() returns
   * it.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the getContext fix is disabled; getContext() reads it to decide what to return once
   * the host context is gone.
   */
  private boolean fragmentGetContextFix;

  /**
   * Declared volatile so the unlocked first null check in componentManager() sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach path does not inject again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection so injected code that reads the context gets the
    // wrapper.
    initContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a re-attach, the existing wrapper must belong to the same activity; a different activity
    // fails the state check with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
    initContext();
    injectIfNeeded();
  }

  Hilt_SearchPostFragment() {
  }

  private void initContext() {
    // Builds only once, so a second attach keeps the first wrapper and the first flag value.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads, from the host context, whether the getContext fix is disabled.
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each creating one.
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
   * Overridable factory hook; it runs at most once per fragment, inside the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    // The component is cast to SearchPostFragment_GeneratedInjector and handed this fragment,
    // which fills its injected members.
    if (!injected) {
      injected = true;
      ((SearchPostFragment_GeneratedInjector) generatedComponent()).injectSearchPostFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled (flag false), null is returned as for a detached
    // fragment; with the fix disabled, the wrapper is returned even when the host context is gone.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    // initContext builds only when the wrapper is null, so this normally returns the wrapper from
    // the first attach.
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory, so Hilt view models come from the component and all others
      // fall back to the default.
      return DefaultViewModelFactories.getFragmentFactory(
              this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a context wrapper, so views inflated for this fragment can reach
    // its component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
