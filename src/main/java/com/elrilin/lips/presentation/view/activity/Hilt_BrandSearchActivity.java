/*
 * Base class that attaches the brand search activity to Hilt's activity component. The constructor
 * adds a context-available listener that performs one injection. That injection uses the lazily
 * created component manager, which generatedComponent also uses. onCreate sets up the saved-state
 * holder, onDestroy clears it, and view model creation is routed through Hilt's factory.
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

public abstract class Hilt_BrandSearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the first unlocked check in componentManager safely observes a manager that
   * another thread has published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes injectOnce idempotent across repeated listener callbacks and explicit calls from a
   * subclass.
   */
  private boolean injected = false;

  Hilt_BrandSearchActivity() {
    // Registered in the constructor so injection happens while onCreate dispatches context
    // availability, before subclass code relies on injected fields.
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
    // Runs only when the application is a Hilt holder; otherwise the field stays null. It supplies
    // default creation extras when the holder reports invalid.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking keeps createComponentManager to a single call per activity instance
    // without locking on every read.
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
      // Setting the flag first means a re-entrant call during injection does nothing. The cast
      // assumes this object is a BrandSearchActivity.
      injected = true;
      ((BrandSearchActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BrandSearchActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as a delegate, so Hilt's factory can fall back to it.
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
    // Guards against a holder that was never assigned, such as under a non-Hilt application.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
