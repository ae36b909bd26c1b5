/*
 * Injects the users activity's fields through its activity component before onCreate, and manages
 * a saved-state handle holder across the activity's lifecycle. A listener registered in the
 * constructor triggers the one-time injection when the context becomes available. The component
 * comes from an ActivityComponentManager created lazily under a lock. onCreate reads the holder
 * from that manager and fills in default creation extras when the holder is invalid; onDestroy
 * clears it. The default view model factory is wrapped for component-backed view models.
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

public abstract class Hilt_UsersActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Lazily created by componentManager(); volatile is what makes its double-checked initialization
   * publish correctly across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot flag so repeated context callbacks do not inject the fields twice.
   */
  private boolean injected = false;

  Hilt_UsersActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Fires before onCreate, so subclasses can use injected members inside their own onCreate.
        injectUsersActivity();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle found an application that is not a GeneratedComponentManager,
    // so clearing is skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid one keeps what it
      // has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the fast path avoids synchronizing, and the recheck inside the lock
    // prevents a second manager from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectUsersActivity() {
    if (!injected) {
      // Setting the flag first makes reentrant calls no-ops; the cast to UsersActivity holds only
      // if the concrete class is that activity.
      injected = true;
      ((com.elrilin.lips.presentation.view.activity.UsersActivity_GeneratedInjector) generatedComponent()).injectUsersActivity(UnsafeCasts.<com.elrilin.lips.presentation.view.activity.UsersActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's factory becomes the delegate of the factory that resolves view models
    // through the activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
