/*
 * Base activity that connects RegisterProductToFolderActivity to Hilt's activity component. The
 * constructor adds a context-available listener, so inject runs during super.onCreate, ahead of
 * initSavedStateHandleHolder. Both use one lazily created ActivityComponentManager. onCreate then
 * takes the SavedStateHandleHolder from that manager and onDestroy clears it, while
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's activity factory.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct;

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

public abstract class Hilt_RegisterProductToFolderActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the double-checked locking in componentManager hands a fully built manager to
   * every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RegisterProductToFolderActivity() {
    _initHiltInternal();
  }


  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // Only a Hilt application can provide the holder; otherwise the field stays null and onDestroy
    // does not clear anything.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager()
              .getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it receives the activity's defaults
      // before a SavedStateHandle is built from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(
                getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so concurrent callers that both saw null still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. This method can be overridden to change the behavior of
   * the componentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag limits injection to one time, even if the context callback fires again or a
    // subclass calls inject directly.
    if (!injected) {
      injected = true;
      ((RegisterProductToFolderActivity_GeneratedInjector) generatedComponent())
          .injectRegisterProductToFolderActivity(((RegisterProductToFolderActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory, so this activity's view models are
    // created through Hilt instead of the plain default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
