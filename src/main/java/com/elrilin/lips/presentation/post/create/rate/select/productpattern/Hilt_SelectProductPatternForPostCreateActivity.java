/*
 * Injects SelectProductPatternForPostCreateActivity's fields once its context becomes available,
 * and keeps a SavedStateHandleHolder for the activity's lifetime. Construction registers a
 * listener that calls inject. inject fetches the activity component from the lazily built
 * ActivityComponentManager and hands the activity to
 * SelectProductPatternForPostCreateActivity_GeneratedInjector. onCreate takes the holder from that
 * same manager and onDestroy clears it. getDefaultViewModelProviderFactory wraps the superclass
 * factory in Hilt's activity factory.
 */
package com.elrilin.lips.presentation.post.create.rate.select.productpattern;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectProductPatternForPostCreateActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager publishes only a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Stops a second inject call from running the injector again on the same instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Registered in the constructor so that injection runs when ComponentActivity delivers
     * context-available callbacks at the start of onCreate. That is before any subclass code that
     * follows super.onCreate.
     */
    Hilt_SelectProductPatternForPostCreateActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SelectProductPatternForPostCreateActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // Without an application component, the holder is never read and the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default creation extras, so it has what it
            // needs to make a SavedStateHandle for this activity's view models.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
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
        // Copied into a local and read once; it is null when onCreate never set it, for example
        // when the application holds no component.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SelectProductPatternForPostCreateActivity_GeneratedInjector) generatedComponent()).inject((SelectProductPatternForPostCreateActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
