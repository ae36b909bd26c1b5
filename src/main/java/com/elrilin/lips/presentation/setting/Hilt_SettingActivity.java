/*
 * Supplies Hilt injection to SettingActivity as its base class. A listener registered in the
 * constructor injects the activity once, when the context becomes available. The component manager
 * is built lazily with double-checked locking and is reused for injection, component access and
 * the SavedStateHandleHolder. onCreate seeds that holder after super.onCreate, and onDestroy
 * clears it. View models are requested through a factory that routes Hilt-registered classes to
 * Hilt.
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

public abstract class Hilt_SettingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first read in componentManager() never observes a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A dedicated monitor used only for creating the manager, so unrelated code cannot contend for
   * it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Once true, later calls to injectActivity do nothing, which prevents field injection from
   * running twice.
   */
  private boolean injected = false;

  Hilt_SettingActivity() {
    super();
    // The listener must exist before the context is attached, which is why it is added during
    // construction.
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
    // Without a Hilt application the holder is never assigned, and the null check in onDestroy
    // covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder is given this activity's default creation extras only while it is still
      // invalid, so existing extras are not overwritten.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(
            getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // First check skips locking once the manager exists, and the second check inside the lock
    // stops two racing threads from each creating one.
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
   * Flipping the flag first means a failed injection is not attempted again on a later callback.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SettingActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes found in Hilt's view model key set are built by Hilt, and the rest go to the
    // superclass's default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Must follow super.onCreate, because the context-available callback that injects the activity
    // fires during it.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when no holder was created, which happens when the application is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
