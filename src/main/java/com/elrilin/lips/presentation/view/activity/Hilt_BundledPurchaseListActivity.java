/*
 * Base class that connects the bundled purchase list activity to Hilt's activity component,
 * forwarding a content layout id to AppCompatActivity. A listener registered in the constructor
 * injects the subclass once when the context is available. One lazily built component manager
 * serves both injection and generatedComponent. onCreate binds the saved-state holder and
 * onDestroy clears it. View models are created through Hilt's factory.
 */
package com.elrilin.lips.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BundledPurchaseListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager never sees a partly constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures injection happens once, even if onContextAvailable or injectOnce is invoked again.
   */
  private boolean injected = false;

  Hilt_BundledPurchaseListActivity(int id) {
    // Forwards the content layout id to AppCompatActivity, which inflates that layout as the
    // content view during creation.
    super(id);
    // The listener is registered after super(id) so it is ready before onCreate signals that the
    // context is available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private void initSavedStateHandle() {
    // Acts only under a Hilt application; otherwise the holder remains null. An invalid holder is
    // given this activity's default creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Locks only while the manager is null and checks again inside the lock, so at most one
    // manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. This method can be overridden to change the behavior of
   * the componentManager, but each call to this method should create a new instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set ahead of the injector call to block re-entry. The cast assumes the runtime
      // type is BundledPurchaseListActivity.
      injected = true;
      ((BundledPurchaseListActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BundledPurchaseListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory delegates to the superclass factory for view models that it does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a Hilt holder or when onCreate did not assign
    // it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
