/*
 * Enables Dagger Hilt injection for a fragment subclass. Attaching first creates a context wrapper
 * bound to this fragment, then injects the subclass once through the component of a
 * FragmentComponentManager that is created on first use under a lock. The wrapper backs
 * getContext, and a second wrapper backs the cloned inflater. ViewModel defaults go through Hilt's
 * fragment factory. Guards on each step let the two onAttach overloads, and any reattach, repeat
 * the steps without redoing the work.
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

public abstract class Hilt_RelatedProductsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Fragment-bound wrapper of the first host context, returned by getContext.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so an unlocked read in componentManager sees either null or a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  /**
   * Private lock used only when creating the component manager.
   */
  private final Object componentLock = new Object();

  /**
   * Guards inject. It is set before injecting and never cleared.
   */
  private boolean injected = false;

  /**
   * Package-private constructor, so only classes in this package can extend this class.
   */
  Hilt_RelatedProductsFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * The framework's onAttach(Context) forwards here when an activity hosts the fragment, so this
   * can run during the other override's super call with the same activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: the first attach to activity A stores a wrapper over A. A later attach to activity
    // B finds A through the wrapper, sees that A is not B, and throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * This never recomputes: the first wrapper and disableGetContextFix persist across detach and
   * reattach.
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
   * Creates the manager lazily and returns that same manager on every later call. The lock is
   * taken only while the field is still null.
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
   * Casts the component to this fragment's injector and injects the subclass. Setting the flag
   * first makes re-entrant calls return at once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RelatedProductsFragment_GeneratedInjector) generatedComponent()).injectRelatedProductsFragment((RelatedProductsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the fragment is detached and disableGetContextFix is false, this returns null. Otherwise
    // it returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper on demand if getContext is called while attached but before onAttach has
    // stored it.
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory serves as the delegate for ViewModels that Hilt does not
    // supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning over a fragment-bound wrapper means inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
