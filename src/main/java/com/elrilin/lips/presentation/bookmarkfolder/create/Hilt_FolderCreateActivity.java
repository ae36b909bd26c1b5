/*
 * Base class that gives FolderCreateActivity its Hilt activity component and field injection. A
 * listener registered in the constructor calls injectOnce once a context is available, and that
 * call reaches the component through the lazily created component manager. After super.onCreate,
 * the saved-state holder is taken from the same manager and kept until onDestroy clears it. The
 * default ViewModel factory is also replaced so that ViewModels can come from Hilt.
 */
package com.elrilin.lips.presentation.bookmarkfolder.create;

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

public abstract class Hilt_FolderCreateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager that another
   * thread has fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectOnce so that repeated context-available callbacks never inject the activity a
   * second time.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_FolderCreateActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private void initSavedStateHandles() {
    // Only a Hilt-generated application supplies the holder; otherwise savedStateHandleHolder
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager of this activity, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once a manager exists, and the second
    // check stops two racing threads from each creating one.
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

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made while inject is running returns at
      // once.
      injected = true;
      ((FolderCreateActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<FolderCreateActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so that Hilt-registered ViewModels are built by Hilt
    // and all others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
