/*
 * Supplies Hilt injection to EmailChangeActivity as its base class. The constructor registers a
 * listener, and when the context becomes available the listener injects the activity once through
 * its component. The component manager is created lazily under double-checked locking and shared
 * by injection, component lookup and the saved-state holder. onCreate prepares the
 * SavedStateHandleHolder after super.onCreate, and onDestroy clears it. The default view model
 * factory is wrapped, so Hilt view models can be resolved.
 */
package com.elrilin.lips.presentation.setting;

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

public abstract class Hilt_EmailChangeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock still sees a fully constructed manager once the field
   * is non-null.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object, so outside code cannot synchronize on the same monitor and stall
   * creation of the manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity, so repeated context-available callbacks inject only the first time.
   */
  private boolean injected = false;

  Hilt_EmailChangeActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
    _initHiltInternal();
  }

  /**
   * Registers a listener that injects this activity once a context is available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the application does not implement GeneratedComponentManager, the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it is seeded with this activity's
      // defaults before any SavedStateHandle is built from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(
            getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: if two threads both see null, only the first to take the lock
    // creates the manager, and the second finds it set on the re-check.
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
   * Creates the ActivityComponentManager. Override this method to provide a custom manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The flag is set before the inject call. If injection throws, later calls still do nothing
   * rather than retrying.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((EmailChangeActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory. Hilt-registered view models come from Hilt, and any other
    // class falls back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, where the context-available listener has already injected the
    // activity and the component manager exists.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder found no Hilt application, so the check avoids a
    // NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
