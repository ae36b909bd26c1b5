/*
 * Connects PostActivity to Hilt's activity component. A context-available listener registered in
 * the constructor triggers a single injection through a lazily built, lock-guarded component
 * manager. onCreate fetches the saved state handle holder and seeds it with the default creation
 * extras when it is invalid; onDestroy clears it. The default view model factory is wrapped so
 * Hilt view models come from the component.
 */
package com.elrilin.lips.presentation.post.show;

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

public abstract class Hilt_PostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_PostActivity() {
    super();

    // Registering in the constructor puts the listener in place before the context becomes
    // available, so the injection callback cannot be missed.
    addContextListener();
  }

  private void addContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that exposes a component manager can supply the holder. Otherwise the
    // field stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet. It receives the activity's default view model
      // creation extras so saved state handles can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createActivityComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager every time it is called.
   */
  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // This flag keeps a repeated context callback from injecting a second time.
    if (!injected) {
      injected = true;
      ((PostActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<PostActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Still null when onCreate skipped setup because the application has no component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
