/*
 * Injects MediaBucketsActivity through Hilt. A listener registered in the constructor runs inject
 * once a context is attached. inject pulls the injector from an ActivityComponentManager that
 * componentManager builds lazily. The same manager supplies a SavedStateHandleHolder, which
 * onCreate prepares and onDestroy clears. The default view-model factory is routed through Hilt,
 * so view models bound for this activity get their dependencies.
 */
package com.elrilin.lips.presentation.media.bucket;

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

public abstract class Hilt_MediaBucketsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager; once the volatile field is set, later
   * reads skip the lock.
   */
  private final Object lock = new Object();

  /**
   * inject checks this flag so that repeated calls inject the activity only once.
   */
  private boolean injected = false;

  Hilt_MediaBucketsActivity() {
    super();
    // Registering before a context is attached means injection happens during super.onCreate,
    // before a subclass's own onCreate code after that call.
    registerContextListener();
  }

  /** Injects the activity as soon as a context is available. */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    // The holder is set up only when the application is a Hilt component manager; otherwise it
    // stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default view-model creation extras; a valid one is
      // left as is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Returns the {@link ActivityComponentManager}, creating it on first use. */
  public final ActivityComponentManager componentManager() {
    // The unlocked read avoids the lock after the first call, and the second check inside the lock
    // stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply another manager; under the lock, componentManager calls it
   * at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before injectActivity, so a nested or later call does nothing.
    if (!injected) {
      injected = true;
      // The activity component must implement the injector interface, or this cast throws
      // ClassCastException.
      MediaBucketsActivity_GeneratedInjector generatedInjector = ((MediaBucketsActivity_GeneratedInjector) (this.generatedComponent()));
      // Views this base as the concrete activity that extends it, so injectActivity can fill that
      // class's members.
      MediaBucketsActivity injected = dagger.hilt.internal.UnsafeCasts.<MediaBucketsActivity>unsafeCast(this);
      generatedInjector.injectActivity(injected);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory: view models in Hilt's map are built by Hilt, and
    // others fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has injected the activity and
    // built the component manager.
    initSavedStateHandle();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The holder is still null if the application check in initSavedStateHandle failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
