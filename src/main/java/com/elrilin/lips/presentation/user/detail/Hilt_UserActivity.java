/*
 * Base activity that wires UserActivity into Hilt. The constructor registers a context-available
 * listener, so inject() runs once the activity has a context. inject() takes the lazily built
 * ActivityComponentManager from componentManager() and hands the activity to
 * UserActivity_GeneratedInjector. After super.onCreate, the saved state handle holder is fetched
 * from that same manager, and onDestroy clears it.
 */
package com.elrilin.lips.presentation.user.detail;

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

/**
 * Base class that injects {@link UserActivity} through its generated component once a
 * context is available.
 */
public abstract class Hilt_UserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock in componentManager() is seen fully by other
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injection call, so any later inject() call does nothing, even if the first call
   * threw.
   */
  private boolean injected = false;

  Hilt_UserActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Registered in the constructor so the listener is in place before any context is dispatched
    // to the activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Sets up the saved state handle holder from the component manager when the application
   * provides generated components.
   */
  private void initSavedStateHandle() {
    // Skipped when the application does not implement GeneratedComponentManager;
    // savedStateHandleHolder then stays null, and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that is already
      // valid keeps its existing extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component manager, created once on first use.
   */
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids taking the lock once the manager exists; the second check inside
    // the lock stops two threads from each creating a manager.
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
   * Creates the component manager for this activity. Subclasses may override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<UserActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate, and Hilt's factory is built around it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate has returned; the holder comes from componentManager(), the
    // same manager inject() uses.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle skipped setup, so this check keeps onDestroy from
    // dereferencing it.
    if (savedStateHandleHolder!= null) {
      savedStateHandleHolder.clear();
    }
  }
}
