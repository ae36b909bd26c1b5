/*
 * Gives an activity its Hilt dependencies. The constructor registers a context-available listener.
 * When the context arrives, the listener calls inject(), which gets the activity component through
 * the lazily built ActivityComponentManager and passes the activity to the
 * SearchRecommendActivity_GeneratedInjector entry point. After super.onCreate the manager's
 * saved-state holder is prepared, and onDestroy clears it. View models requested from the activity
 * go through Hilt's factory, which falls back to the activity's own default factory.
 */
package com.elrilin.lips.presentation.search.recommend;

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

public abstract class Hilt_SearchRecommendActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null value in componentManager() also sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a later listener callback skips injection and members are
   * injected at most once per instance.
   */
  private boolean injected = false;

  Hilt_SearchRecommendActivity() {
    super();
    // Registration must happen here, before onCreate, because ComponentActivity fires
    // context-available listeners during its onCreate; as a result, fields are injected before a
    // subclass's onCreate code that follows its super call.
    _initHiltInternal();
  }

  // Created lazily with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance, from componentManager(); an override changes which manager
   * is cached.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SearchRecommendActivity.this.inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      // The component must implement SearchRecommendActivity_GeneratedInjector and the concrete
      // activity must be a SearchRecommendActivity, or the casts throw ClassCastException.
      injected = true;
      ((SearchRecommendActivity_GeneratedInjector) generatedComponent()).injectSearchRecommendActivity((SearchRecommendActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltSavedStateHandleHolder() {
    // Without a Hilt application the holder stays null, so onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initHiltSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
