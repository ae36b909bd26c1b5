package com.elrilin.lips.presentation.user.detail;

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

/**
 * Base class that injects {@link SortClipFoldersBottomSheetDialogFragment} through its
 * generated component when it is attached.
 */
public abstract class Hilt_SortClipFoldersBottomSheetDialogFragment extends EdgeToEdgeBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or context lookup and kept afterwards; ensureContext never
   * replaces it.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * getContext() returns null only when the framework context is null and this flag is false.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector runs, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes when no wrapper exists yet. Otherwise FragmentComponentManager.findActivity on the existing
    // wrapper must return this same activity, or the check fails with the message given.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Both fields are set only on the first call; later calls keep the first wrapper and flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  /**
   * Creates the component manager used by {@link #componentManager()}. Subclasses may
   * override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SortClipFoldersBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SortClipFoldersBottomSheetDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While the framework context is null, the wrapper is still returned when disableGetContextFix
    // is true, and is built here if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into the context from FragmentComponentManager.createContextWrapper, so views this fragment
    // inflates use that context rather than the one the inflater came with.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
