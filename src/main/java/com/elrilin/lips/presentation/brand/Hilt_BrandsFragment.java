/*
 * Base fragment that connects BrandsFragment to Hilt's FragmentComponentManager. Either onAttach
 * overload builds a context wrapper once and then injects once, guarded by the injected flag.
 * getContext and the layout inflater hand out that wrapper instead of the host context. The
 * component manager is created lazily under a lock, and the default ViewModel factory is wrapped
 * so Hilt view models are available.
 */
package com.elrilin.lips.presentation.brand;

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

public abstract class Hilt_BrandsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_BrandsFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When both overloads run for one attach, the second ensureContext and injectFragment calls
    // find their work already done and return.
    ensureContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = m_contextWrapper;
    // A repeat attach is accepted only for the same activity the existing wrapper was built from;
    // for any other activity, checkState throws with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    // The wrapper is built only on the first call; later calls keep it and the flag even if
    // super.getContext() has changed.
    if (m_contextWrapper == null) {
      m_contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the value isFragmentGetContextFixDisabled returns for the host context; getContext
      // consults it when the fragment has no base context.
      m_contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is null, and the re-check under it ensures two
    // threads cannot each create one.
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
   * Creates the predefined Hilt component manager, {@link FragmentComponentManager}. If there's a
   * need to create of a different manager, override this method to provide a custom implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // The flag is set before inject, so repeat attaches and re-entrant calls skip injection.
    if (!injected) {
      injected = true;
      ((BrandsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, the method returns null; in every other case it
    // builds the wrapper if needed and returns it, even while detached.
    if (super.getContext() == null && !m_contextFixEnabled) {
      return null;
    }
    ensureContext();
    return m_contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapper tied to this fragment instead of
    // the bare inflater context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the fallback for view models Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private ContextWrapper m_contextWrapper;

  private boolean m_contextFixEnabled;

  private boolean injected = false;
}
