/*
 * Base activity that gives AgeTypesSelectActivity Hilt injection. The constructor registers a
 * listener that injects once when a context becomes available. A lazily created
 * ActivityComponentManager backs generatedComponent and the saved-state setup. onCreate fills an
 * invalid SavedStateHandleHolder with creation extras, and onDestroy clears it.
 */
package com.elrilin.lips.presentation.search.filter;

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

public abstract class Hilt_AgeTypesSelectActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked locking in componentManager() makes the fully built
   * manager visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before inject runs, so a later context callback never injects a second time.
   */
  private boolean injected = false;

  /**
   * The listener is registered in the constructor so that injection is in place when the context
   * is first available during creation.
   */
  Hilt_AgeTypesSelectActivity() {
    super();
    registerContextListener();
  }

  public final ActivityComponentManager componentManager() {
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
   * Called at most once, under componentManagerLock. It is protected so a subclass can supply a
   * different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  private void initSavedStateHandle() {
    // The assignment inside the condition stores the holder. Extras are set only when the holder
    // reports invalid. If the application is not a GeneratedComponentManager, the field stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is flipped before inject, so if inject throws, later callbacks do not retry it.
      injected = true;
      ((AgeTypesSelectActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AgeTypesSelectActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt's factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory()
        );
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, because the holder is taken from the component that was injected
    // during creation.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is null when the application check in initSavedStateHandle failed, so there is
    // nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
