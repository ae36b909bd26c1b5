/*
 * Maps this app's data-binding layouts to their generated binding classes. A layout id is first
 * narrowed to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on
 * that number and checks the root view's tag before building the binding. getLayoutId runs the
 * other way, from a root tag string back to the layout id, and convertBrIdToString turns a BR
 * variable id into its name. Both reverse tables sit in nested holder classes, so they are filled
 * only when first read.
 */
package com.elrilin.lips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class, by layout id and by the tag
 * that the layout's root carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_FRAGMENTARTICLES = 2;

  private static final int LAYOUT_FRAGMENTSAMPLECAMPAIGNS = 3;

  private static final int LAYOUT_FRAGMENTUSERS = 4;

  private static final int LAYOUT_ITEMRANKINGSUBCATEGORY = 5;

  private static final int LAYOUT_LAYOUTLOADING = 6;

  private static final int LAYOUT_LAYOUTNETWORKERROR = 7;

  private static final int LAYOUT_VIEWHOMESECTIONS = 8;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The static block below
   * fills it once, when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrilin.lips.R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrilin.lips.R.layout.fragment_articles, LAYOUT_FRAGMENTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrilin.lips.R.layout.fragment_users, LAYOUT_FRAGMENTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrilin.lips.R.layout.item_ranking_sub_category, LAYOUT_ITEMRANKINGSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrilin.lips.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrilin.lips.R.layout.layout_network_error, LAYOUT_LAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrilin.lips.R.layout.view_home_sections, LAYOUT_VIEWHOMESECTIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0, fails the test below and falls through, so the caller
    // gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result, because the tag is
      // what picks the binding class below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          // Example: R.layout.fragment_users maps to 4, which is case LAYOUT_FRAGMENTUSERS, and
          // only the exact tag "layout/fragment_users_0" yields FragmentUsersBindingImpl. Any
          // other tag throws, with the received value in the message.
          if ("layout/activity_announcement_0".equals(tag)) {
            return new com.elrilin.lips.databinding.ActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLES: {
          if ("layout/fragment_articles_0".equals(tag)) {
            return new com.elrilin.lips.databinding.FragmentArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERS: {
          if ("layout/fragment_users_0".equals(tag)) {
            return new com.elrilin.lips.databinding.FragmentUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGSUBCATEGORY: {
          if ("layout/item_ranking_sub_category_0".equals(tag)) {
            return new com.elrilin.lips.databinding.ItemRankingSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new com.elrilin.lips.databinding.LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKERROR: {
          if ("layout/layout_network_error_0".equals(tag)) {
            return new com.elrilin.lips.databinding.LayoutNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMESECTIONS: {
          if ("layout/view_home_sections_0".equals(tag)) {
            return new com.elrilin.lips.databinding.ViewHomeSectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_sections is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, since each case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases, so a known layout id returns null after the tag check on the
    // first view, and an unknown id returns null at once.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_articles_0" gives R.layout.fragment_articles. A tag that is not in
    // the table gives null here, and the check below turns it into 0 rather than unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in InnerBrLookup, since SparseArray.get gives null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list: this mapper names no other mapper it depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the same ids as the constants in BR (0, 3 and 7). The holder class is initialised only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "selectedState");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. Like InnerBrLookup, it is filled
   * on first read.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_announcement_0", com.elrilin.lips.R.layout.activity_announcement);
      sKeys.put("layout/fragment_articles_0", com.elrilin.lips.R.layout.fragment_articles);
      sKeys.put("layout/fragment_sample_campaigns_0", com.elrilin.lips.R.layout.fragment_sample_campaigns);
      sKeys.put("layout/fragment_users_0", com.elrilin.lips.R.layout.fragment_users);
      sKeys.put("layout/item_ranking_sub_category_0", com.elrilin.lips.R.layout.item_ranking_sub_category);
      sKeys.put("layout/layout_loading_0", com.elrilin.lips.R.layout.layout_loading);
      sKeys.put("layout/layout_network_error_0", com.elrilin.lips.R.layout.layout_network_error);
      sKeys.put("layout/view_home_sections_0", com.elrilin.lips.R.layout.view_home_sections);
    }
  }
}
