/*
 * Makes a fragment subclass injectable by Dagger Hilt. The first attach creates a context wrapper
 * bound to this fragment and records the get-context flag, then injection runs once through the
 * component supplied by a FragmentComponentManager that is created lazily under a private lock.
 * getContext, the cloned layout inflater and Hilt's ViewModel factory all draw on this fragment's
 * component setup. Guards on every step make repeated attach calls harmless.
 */
package com.elrilin.lips.presentation.view.fragment;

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

public abstract class Hilt_PostsBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The wrapper returned by getContext. It is set on the first attach and never reset.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile field for double-checked locking in componentManager. Unlocked readers see either
   * null or a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Prevents a second injection when the attach steps run again, as happens when both onAttach
   * overloads fire or the fragment is reattached.
   */
  private boolean injected = false;

  /**
   * The package-private constructor limits subclasses to this package.
   */
  Hilt_PostsBaseFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * The framework's onAttach(Context) forwards to this overload when an activity hosts the
   * fragment, so the same attach can pass through here as well.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: a fragment first attached to activity A, then attached to a recreated activity B,
    // finds A through its stored wrapper. A is not B, so this throws IllegalStateException rather
    // than keep a wrapper over A.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * This is computed once. disableGetContextFix is set only here, so getContext() always reads its
   * first-attach value.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the manager on first use and returns that one instance afterwards. The lock is taken
   * only while the field is still null.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The injected flag is set first, so any nested call to inject returns without injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PostsBaseFragment_GeneratedInjector) generatedComponent()).injectPostsBaseFragment((PostsBaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the fragment is detached and disableGetContextFix is false, this returns null. If
    // disableGetContextFix is true, the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers a call made while attached but before onAttach has stored the wrapper.
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Non-Hilt ViewModels are created by the fragment's own default factory, which Hilt's factory
    // receives as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is built over a wrapper of the inflater, so inflated views resolve to this
    // fragment rather than only the host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
