/*
 * Base class for ProductElementSummaryActivity that wires dependency injection into it. Each
 * constructor registers a listener that calls inject as soon as the activity's context is
 * available. inject builds the ActivityComponentManager lazily and asks its component to inject
 * the activity. onCreate ties the saved-state holder to the activity's default ViewModel creation
 * extras, and onDestroy clears that holder. The default ViewModel factory is wrapped so that Hilt
 * ViewModels can be created for this activity.
 */
package com.elrilin.lips.presentation.product.element;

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

public abstract class Hilt_ProductElementSummaryActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the lock in componentManager is fully visible to
   * threads that read it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the activity's fields are injected at most once, even if inject is called
   * again.
   */
  private boolean injected = false;

  Hilt_ProductElementSummaryActivity() {
    super();

    registerContextListener();
  }

  Hilt_ProductElementSummaryActivity(int contentLayoutId) {
    super(contentLayoutId);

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

  /**
   * The holder is set only when the application exposes a component manager, so otherwise it stays
   * null and onDestroy skips clearing it.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: the outer null check avoids taking the lock once the manager exists,
   * and the inner check stops two threads that both saw null from creating two managers.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductElementSummaryActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
