/*
 * Declares a binding over a recycler view, a swipe-to-refresh layout and an included network-error
 * binding, together with a view model variable. Both static inflate methods inflate the
 * fragment_sample_campaigns layout, one with the default binding component and one with a given
 * component. How setViewModel reaches the views is left to the concrete binding.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.viewmodel.BannersAndSampleCampaignsViewModel;

public abstract class FragmentSampleCampaignsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set by setViewModel and read during executeBindings; it may be null.
   */
  @Bindable
  protected BannersAndSampleCampaignsViewModel mViewModel;

  protected FragmentSampleCampaignsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBinding layoutNetworkError,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNetworkError = layoutNetworkError;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * A null model is accepted, and the views then fall back to their default state.
   */
  public abstract void setViewModel(@Nullable BannersAndSampleCampaignsViewModel viewModel);

  @NonNull
  public static FragmentSampleCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSampleCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentSampleCampaignsBinding>inflateInternal(inflater, R.layout.fragment_sample_campaigns, root, attachToRoot, component);
  }
}
