/*
 * Base activity that injects InitialActivity through Hilt. The constructor registers a
 * context-available listener, so inject() runs once a context exists and before
 * initSavedStateHandles. onCreate then fetches the SavedStateHandleHolder from the lazily built
 * component manager, and onDestroy clears it. The default ViewModel factory is wrapped so
 * ViewModels are resolved through Hilt.
 */
package com.elrilin.lips.presentation.initial;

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

public abstract class Hilt_InitialActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until onCreate, and stays null when the Application is not a GeneratedComponentManager;
   * onDestroy checks for this.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile for the same double-checked locking as in componentManager(), so an unlocked read
   * never sees a half-built manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InitialActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Inject the activity as soon as a context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  private void initSavedStateHandles() {
    // Setup is skipped when the Application is not a component manager, which leaves
    // savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras; a valid
      // holder keeps the extras it already has.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Runs the injector at most once per activity instance, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((InitialActivity_GeneratedInjector) generatedComponent()).injectInitialActivity(
          (InitialActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager already exists from injection when the
    // holder is fetched.
    initSavedStateHandles();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when initSavedStateHandles skipped setup, so the clear is guarded.
    if (savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
}
