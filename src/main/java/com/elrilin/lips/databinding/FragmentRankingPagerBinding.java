/*
 * Holds typed references to the views of the fragment_ranking_pager layout together with a
 * bindable RankingPagerViewModel, and offers static inflate methods that build a binding from that
 * layout. Callers go through one of the two inflate overloads, which return an instance of a
 * concrete subclass, since this class is abstract. The view fields are filled once in the
 * constructor and never reassigned. setViewModel, implemented by the subclass, supplies the model
 * that layout expressions read.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.R;
import com.elrilin.lips.presentation.ranking.RankingPagerViewModel;

public abstract class FragmentRankingPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton imageButton;

  /**
   * This is the binding object of an included layout rather than a plain view, so its own views
   * are reached through that binding's fields.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final RecyclerView rankingRecyclerView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Layout expressions read this model; it stays null until setViewModel is called.
   */
  @Bindable
  protected RankingPagerViewModel mViewModel;

  protected FragmentRankingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageButton imageButton,
      LayoutNetworkErrorBinding networkErrorLayout, RecyclerView rankingRecyclerView,
      RecyclerView productRecyclerView, TabLayout tabLayout, TextView titleText,
      ViewPager2 viewPager) {
    // The superclass keeps the binding component, the root view and the count of observable fields
    // this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.imageButton = imageButton;
    this.networkErrorLayout = networkErrorLayout;
    this.rankingRecyclerView = rankingRecyclerView;
    this.productRecyclerView = productRecyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RankingPagerViewModel viewModel);

  @NonNull
  public static FragmentRankingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<FragmentRankingPagerBinding>inflateInternal(inflater, R.layout.fragment_ranking_pager, root, attachToRoot, component);
  }
}
