/*
 * Base activity that attaches Hilt to the brand selection screen. A context-available listener set
 * up in the constructor triggers a single injection through the lazily created
 * ActivityComponentManager. onCreate obtains the SavedStateHandleHolder and onDestroy releases it.
 * The default ViewModel factory is wrapped so Hilt-provided view models resolve.
 */
package com.elrilin.lips.presentation.brand;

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

public abstract class Hilt_BrandSelectActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_BrandSelectActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection is delayed until a context is available, because in the constructor the activity
    // is not yet attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandle() {
    final Application application = getApplication();
    // The holder is skipped when the Application is not a Hilt component manager, which leaves the
    // field null for onDestroy's check.
    if (application instanceof GeneratedComponentManager) {
      m_savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder receives this activity's default creation extras only while it reports itself
      // invalid.
      if (m_savedStateHandleHolder.isInvalid()) {
        m_savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check inside it ensures a single creation.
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
    // Setting the flag first makes every later call a no-op, including one re-entered during
    // inject.
    if (!injected) {
      injected = true;
      ((BrandSelectActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is read from a created activity.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if the Application is not a Hilt component manager or
    // initSavedStateHandle never ran.
    if (m_savedStateHandleHolder != null) {
      m_savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder m_savedStateHandleHolder;
}
