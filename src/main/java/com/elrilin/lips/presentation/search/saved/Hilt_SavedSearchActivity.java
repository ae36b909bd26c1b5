/*
 * Injects SavedSearchActivity with Hilt and supplies Hilt's view-model factory. The constructor
 * registers a listener that calls injectActivity() once the context is available. injectActivity()
 * gets the activity component from the lazily created ActivityComponentManager and passes the
 * activity to the SavedSearchActivity_GeneratedInjector entry point. After super.onCreate,
 * initSavedStateHandle() prepares the manager's saved-state holder, and onDestroy clears it again.
 */
package com.elrilin.lips.presentation.search.saved;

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

public abstract class Hilt_SavedSearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees a non-null value in componentManager() also sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    Hilt_SavedSearchActivity() {
        // The lock is created before the listener is registered, so componentManager() can always
        // synchronize on it when injection runs.
        this.componentLock = new Object();
        this.injected = false;
        // Must run in the constructor because ComponentActivity fires context-available listeners
        // during its onCreate; as a result, fields are injected before the subclass's onCreate
        // code that follows its super call.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SavedSearchActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // Only a Hilt application provides the holder; otherwise the field stays null and
        // onDestroy has nothing to clear.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid, so a holder that is
            // already valid keeps its extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected void injectActivity() {
        if (!this.injected) {
            // Set before the injector call, so any later listener callback is a no-op. The casts
            // throw ClassCastException unless the component implements the injector interface and
            // this activity is a SavedSearchActivity.
            this.injected = true;
            ((SavedSearchActivity_GeneratedInjector)this.generatedComponent()).injectSavedSearchActivity((SavedSearchActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models in its key set and hands any other class to the
        // default factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }

    }

    private SavedStateHandleHolder savedStateHandleHolder;
}
