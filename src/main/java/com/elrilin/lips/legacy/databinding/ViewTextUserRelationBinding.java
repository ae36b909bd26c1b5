/*
 * Binds a layout whose root is a ViewAnimator. Under the root are three ConstraintLayouts and
 * three AppCompatImageViews. inflate builds layout N3, optionally adds it to parent, and hands the
 * root to bind. bind resolves six ids in the order t0, E0, F0, a4, c4, d4 and casts the root only
 * afterwards, so an absent child is reported before a root of the wrong type. rootView and
 * relationAnimator always end up as the same object.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewTextUserRelationBinding implements ViewBinding {
  /**
   * Returned by getRoot and set to the same cast root as relationAnimator.
   */
  private final ViewAnimator rootView;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  // Same view as the root
  public final ViewAnimator relationAnimator;

  /**
   * Private and reached only from bind, which passes one ViewAnimator for both rootView and
   * relationAnimator. The three layouts and the three icons each share a type, so keep their
   * argument order matched to the fields.
   */
  private ViewTextUserRelationBinding(ViewAnimator rootView, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ConstraintLayout thirdLayout, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, ViewAnimator relationAnimator) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.relationAnimator = relationAnimator;
  }

  @Override
  public ViewAnimator getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false so parent only supplies layout params, then adds the root manually
   * when asked. A null parent is allowed only when attachToParent is false.
   */
  public static ViewTextUserRelationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.N3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a null result breaks out with id naming that view. Layouts come
   * before icons in the search order.
   */
  public static ViewTextUserRelationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.t0;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.E0;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.F0;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.a4;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.c4;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.d4;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // This cast is placed after all six lookups. A root that is not a ViewAnimator throws
      // ClassCastException only once every child has been found.
      ViewAnimator relationAnimator = (ViewAnimator) rootView;

      return new ViewTextUserRelationBinding(relationAnimator, firstLayout, secondLayout,
          thirdLayout, firstIcon, secondIcon, thirdIcon, relationAnimator);
    }
    // Builds the message from the full resource name of the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
