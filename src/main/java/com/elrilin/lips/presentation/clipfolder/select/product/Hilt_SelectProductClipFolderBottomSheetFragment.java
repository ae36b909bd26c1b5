/*
 * Adds dependency injection to a bottom sheet dialog fragment. When the fragment attaches, it
 * wraps the host context and then injects its members once, using a fragment component that is
 * built on first use. getContext and the layout inflater both hand out the wrapped context, so
 * lookups and inflated views resolve through that component. initContext has to run before
 * injectMembers, because building the component needs an attached fragment.
 */
package com.elrilin.lips.presentation.clipfolder.select.product;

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

public abstract class Hilt_SelectProductClipFolderBottomSheetFragment extends EdgeToEdgeBottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept after that. This is why the Activity overload of onAttach
   * rejects a second attach to a different activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once in initContext. When true, getContext keeps returning the wrapper even after the
   * base context has gone null.
   */
  private boolean hasContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built instance
   * (double-checked locking).
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectMembers, and this flag limits injection to a single run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectMembers();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet, or when the wrapper already belongs to this activity.
    // Otherwise checkState throws.
    boolean hasValidOrNullContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(hasValidOrNullContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectMembers();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Guarded by the null check, so the first context seen is kept for the rest of the
      // fragment's life.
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
      synchronized (componentLock) {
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

  protected void injectMembers() {
    if (!injected) {
      // Set before the inject call, so a nested or repeated call cannot inject a second time.
      injected = true;
      ((SelectProductClipFolderBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SelectProductClipFolderBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no base context, unless hasContextFix is set. In that
    // case the stored wrapper is returned even while detached.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapped context, so views inflated for this fragment resolve
    // injection through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
