/*
 * Injects ProductRateActivity through Hilt once a context becomes available, and connects the Hilt
 * ViewModel factory and saved-state holder to the activity lifecycle. The constructor registers a
 * context-available listener that calls injectActivity. That call lazily builds the
 * ActivityComponentManager through componentManager() and casts its component to
 * ProductRateActivity_GeneratedInjector. onCreate later fetches the SavedStateHandleHolder from
 * the same manager, and onDestroy clears it.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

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

public abstract class Hilt_ProductRateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProductRateActivity() {
    // Registered in the constructor so that injection runs when the activity first gets its
    // context, before onCreate returns.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void _initSavedState() {
    // Applies only when the application holds a Hilt component; otherwise savedStateHandleHolder
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder is given this activity's default creation extras before any ViewModel
      // asks it for a SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  public final ActivityComponentManager componentManager() {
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

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the cast and the call, so a repeated context-available callback
      // does nothing, even if the first injection threw.
      injected = true;
      ((ProductRateActivity_GeneratedInjector) generatedComponent()).injectProductRateActivity((ProductRateActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels registered with Hilt are built by Hilt and
    // other ViewModels fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context-available listener has already injected the
    // activity.
    _initSavedState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
