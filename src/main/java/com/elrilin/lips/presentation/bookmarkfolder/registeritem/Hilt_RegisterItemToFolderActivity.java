/*
 * Connects RegisterItemToFolderActivity to Hilt. The constructor registers a context-available
 * listener that injects the activity once through the component of a lazily built
 * ActivityComponentManager. After super.onCreate it fetches the saved-state holder and fills in
 * its extras when the holder is invalid, and onDestroy clears that holder. View models come
 * through Hilt's activity factory.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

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

public abstract class Hilt_RegisterItemToFolderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHolder;

  private boolean injected = false;

  Hilt_RegisterItemToFolderActivity() {
    // Registering in the constructor makes injection run when the activity's context becomes
    // available, so the fields are set by the time super.onCreate returns.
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

  private void initSavedStateHandle() {
    // When the application does not implement GeneratedComponentManager, no holder is fetched and
    // savedStateHolder stays null.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder=componentManager().getSavedStateHandleHolder();
      if(savedStateHolder.isInvalid()) {
        // The default creation extras go to the holder only when isInvalid() holds.
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built at most once, because the volatile field plus the lock stop concurrent first
          // calls from creating two managers.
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

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second context-available callback leaves
      // the fields as they are.
      injected = true;
      ((RegisterItemToFolderActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle skipped setup, so clear() is called only for a holder that was
    // set.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
