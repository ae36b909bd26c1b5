/*
 * Base activity that hooks Hilt injection into the select-product-pattern screen. The constructor
 * registers a context-available listener that calls injectActivity, which gets the component from
 * the lazily built ActivityComponentManager and injects the subclass once. onCreate then fetches
 * the SavedStateHandleHolder, and onDestroy clears it. The default ViewModel factory is wrapped so
 * Hilt can create this screen's view models.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct;

import android.app.Application;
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

public abstract class Hilt_SimpleSelectProductPatternActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread which sees a non-null value in the unlocked check of
   * componentManager() also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_SimpleSelectProductPatternActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection waits until a context exists rather than running in the constructor, where the
    // activity is not yet attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandle() {
    final Application application = getApplication();
    // The holder is fetched only when the Application is a Hilt component manager; otherwise the
    // field stays null and onDestroy skips clearing it.
    if (application instanceof GeneratedComponentManager) {
      m_savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default creation extras, so later ViewModel
      // creation can use them.
      if (m_savedStateHandleHolder.isInvalid()) {
        m_savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final ActivityComponentManager componentManager() {
    // The unlocked test skips the lock after the first call, and the re-test under the lock stops
    // two threads from each creating a manager.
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
   * Creates the predefined Hilt component manager, {@link ActivityComponentManager}. If there's a
   * need to create of a different manager, override this method to provide a custom implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectActivity() {
    // The flag is set before inject runs, so any later call, including one reached during
    // injection, does nothing.
    if (!injected) {
      injected = true;
      ((SimpleSelectProductPatternActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so componentManager() and the creation extras are read once
    // the activity is created.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the Application is not a Hilt component manager or when onCreate
    // never reached initSavedStateHandle.
    if (m_savedStateHandleHolder != null) {
      m_savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder m_savedStateHandleHolder;
}
