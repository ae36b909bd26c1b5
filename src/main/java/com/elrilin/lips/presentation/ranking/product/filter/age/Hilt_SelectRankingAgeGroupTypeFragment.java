/*
 * Gives SelectRankingAgeGroupTypeFragment, a bottom sheet, Hilt dependency injection. On attach it
 * wraps the host context in a component-aware ContextWrapper and then injects the fragment once
 * through the FragmentComponent entry point. getContext and the layout inflater hand out wrapped
 * contexts, so lookups and inflated views see the fragment's component. The component manager is
 * built lazily and shared. Each onAttach overload calls initComponentContext before
 * injectIfNecessary, so the wrapper exists before injection runs.
 */
package com.elrilin.lips.presentation.ranking.product.filter.age;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectRankingAgeGroupTypeFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager(); volatile so a thread that skips the lock still
     * sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean needsContextFix;
    private boolean injected = false;

    Hilt_SelectRankingAgeGroupTypeFragment() {}

    /**
     * Acts only while componentContext is null, so the wrapper and flag stay as set on the first
     * attach.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if(this.componentManager == null){
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns null only when there is no host context and the flag is false; otherwise it returns
     * the wrapper, creating it if needed.
     */
    public Context getContext(){
        if(super.getContext() == null && !this.needsContextFix){
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt-aware ViewModels can be built for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNecessary() {
        if(!this.injected){
            // Set before injecting, so a second onAttach call for the same attach does not inject
            // again.
            this.injected = true;
            ((SelectRankingAgeGroupTypeFragment_GeneratedInjector) this.generatedComponent()).injectAgeGroupTypeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.initComponentContext();
        this.injectIfNecessary();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper so views inflated here resolve against this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // On a repeat attach, the stored wrapper must belong to the same activity; a fragment
        // reattached to a different activity throws IllegalStateException here.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNecessary();
    }
}
