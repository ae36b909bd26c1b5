/*
 * Adds a Hilt injection step on top of PostsBaseFragment. It keeps its own wrapper and injected
 * flag, separate from the superclass's fields, then injects through the component reached by
 * casting itself to GeneratedComponentManagerHolder. getContext and the layout inflater expose
 * that wrapper.
 */
package com.elrilin.lips.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PersonalizedPostsFragment extends PostsBaseFragment {
  /**
   * Wrapper over the superclass's context, made once on first attach and returned by getContext.
   */
  private ContextWrapper componentContext5;

  private boolean disableGetContextFix;

  /**
   * Kept separate from any flag in the superclass so that this level's injector runs at most once.
   */
  private boolean injected5 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  /**
   * Can run from within the superclass chain's onAttach(Context) when an activity hosts the
   * fragment, so both steps below are guarded against a second run.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext5;
    // Fails on reattach if the stored wrapper's activity differs from the new one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    if (componentContext5 == null) {
      componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overrides the superclass's inject. Both the cast to GeneratedComponentManagerHolder and the
   * cast to the injector interface are unchecked, so a mismatch surfaces as ClassCastException.
   */
  @Override
  protected void inject() {
    if (!injected5) {
      injected5 = true;
      ((PersonalizedPostsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPersonalizedPostsFragment((PersonalizedPostsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null when the superclass reports no context and disableGetContextFix is false;
   * otherwise returns the wrapper kept here.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext5;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
