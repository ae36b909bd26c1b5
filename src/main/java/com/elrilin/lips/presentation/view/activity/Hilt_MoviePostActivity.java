/*
 * Base class that connects the movie post activity to Hilt's activity component, extending
 * AbstractMovieHostingActivity. A listener registered in the constructor injects the subclass once
 * the context is available. One lazily created component manager serves injection and
 * generatedComponent. onCreate binds the saved-state holder, onDestroy clears it, and view models
 * are built through Hilt's factory.
 */
package com.elrilin.lips.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoviePostActivity extends AbstractMovieHostingActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading outside the lock in componentManager sees a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures a single injection despite repeated callbacks or explicit calls from a subclass.
   */
  private boolean injected = false;

  Hilt_MoviePostActivity() {
    // Registered at construction so the listener is present when onCreate dispatches context
    // availability.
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
    // Skipped under a non-Hilt application, which leaves the holder null. An invalid holder
    // receives this activity's default creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Locks only while the manager is null, and the inner recheck keeps it to one instance.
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
   * Invoked only from componentManager under the lock, so it runs once per activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting to block re-entry. The cast assumes the runtime type is
      // MoviePostActivity.
      injected = true;
      ((MoviePostActivity_GeneratedInjector) generatedComponent()).injectMoviePostActivity(UnsafeCasts.<MoviePostActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory delegates to the superclass factory for view models that Hilt does
    // not supply.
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
    // Null when initSavedStateHandle did not assign the holder, for example under a non-Hilt
    // application.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
