/*
 * Injects a product element bottom sheet dialog fragment with Hilt and routes its context, layout
 * inflater and default view model factory through Hilt wrappers. Either onAttach overload builds
 * the context wrapper once and then runs injection once, through a fragment component manager that
 * is created lazily under a lock. The class is abstract, so a subclass supplies the dialog itself.
 */
package com.elrilin.lips.presentation.product.element;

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

public abstract class Hilt_ProductElementDetailBottomSheetFragment extends
    EdgeToEdgeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Volatile, so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor for componentManager(), so the lazy creation never locks on the fragment
   * itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a reattach, or both onAttach overloads running for one
   * attach, never injects twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Reattaching to an activity other than the one the existing wrapper resolves to throws
    // IllegalStateException; a first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Built once. Later attaches keep the first wrapper and the disableGetContextFix value read with
    // it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: once the manager is set, the unlocked read returns it, and the second
   * check inside the lock stops two threads from each creating one.
   */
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
   * Casts the fragment component to the fragment's injector interface and passes this instance,
   * cast unchecked to the subclass type; a ClassCastException follows if either cast does not
   * hold.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductElementDetailBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When not attached, this returns null unless disableGetContextFix is set. If it is set, a
    // wrapper is built even around a null base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models registered in Hilt's view
    // model maps are built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper bound to this fragment, so views inflated for it see
    // that wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
  }
}
