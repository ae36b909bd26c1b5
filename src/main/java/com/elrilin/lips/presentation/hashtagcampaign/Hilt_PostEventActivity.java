/*
 * Lets Hilt inject the PostEventActivity subclass. The constructor registers a context-available
 * listener, so injection runs once through an ActivityComponentManager that is built on first use.
 * onCreate fetches the manager's SavedStateHandleHolder and gives it the default creation extras
 * when invalid. onDestroy clears the holder. The default ViewModel factory goes through Hilt's
 * activity factory.
 */
package com.elrilin.lips.presentation.hashtagcampaign;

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

public abstract class Hilt_PostEventActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PostEventActivity() {
    super();
    // Registered in the constructor so the listener exists before the activity's context becomes
    // available, which happens before onCreate runs.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Initializes the SavedStateHandle capability.
   */
  private void initSavedStateHandle() {
    // When the application holds no component manager this is skipped, the holder stays null, and
    // onDestroy clears nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Keeps the holder so it can be cleared in onDestroy
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives extras; a valid one keeps its current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Gets the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock after creation, and the inner check
    // keeps two threads from each creating a manager.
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
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Guards against a second context-available callback injecting again; set before the call, so
    // a throwing injection is not retried.
    if (!injected) {
      injected = true;
      ((PostEventActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<PostEventActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the platform default factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the context listener has already triggered injection.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle skipped the holder, so the check avoids clearing nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
