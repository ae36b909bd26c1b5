/*
 * Base Application class that builds the app's singleton dependency component through an
 * ApplicationComponentManager and injects the LipsApp subclass in onCreate, before the platform's
 * own onCreate runs. The injected flag makes the inject body run at most once per instance, even
 * if inject is called again.
 */
package com.elrilin.lips;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LipsApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the singleton component with this application as the context module, and
   * the manager asks it for that component.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerLipsApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_LipsApp.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LipsApp_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<LipsApp>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the subclass fields are filled by the time any
    // onCreate work runs.
    inject();
    super.onCreate();
  }

  /**
   * Starts false and flips to true on the first inject call.
   */
  private boolean injected = false;
}
