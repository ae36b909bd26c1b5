/*
 * Base fragment that connects UserEditFragment to Hilt. On attach, it builds a context wrapper
 * tied to this fragment once and injects members once. getContext and onGetLayoutInflater then
 * hand out that wrapper instead of the plain host context, so views inflated here resolve through
 * the fragment's component. The component manager is created lazily with double-checked locking.
 */
package com.elrilin.lips.presentation.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserEditFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper baseContext;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext keeps
     * returning the wrapper after the host context is gone; when false, getContext returns null in
     * that case.
     */
    private boolean contextFixEnabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(@Nullable Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = baseContext;
        // Rejects a second attach to a different activity, since the saved wrapper and the
        // component were built for the first one; a first attach or a re-attach to the same
        // activity passes.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    Hilt_UserEditFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the wrapper only on the first call, from the host context at that moment; later
     * attaches reuse the same wrapper.
     */
    private void initContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Same double-checked locking as the activity version: only the first caller to see null
        // under the lock creates the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting and never cleared, so injection runs at most once even
     * across several attaches.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((UserEditFragment_GeneratedInjector) generatedComponent())
                    .injectFragment((UserEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with contextFixEnabled false this
        // returns null, otherwise the old wrapper is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapping context, so layouts inflated by this fragment see
        // this fragment's component rather than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
