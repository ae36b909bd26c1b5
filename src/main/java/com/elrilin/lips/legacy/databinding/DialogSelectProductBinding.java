/*
 * Binds a product selection dialog layout: an AppBarLayout, a left ImageButton, two ComposeView
 * hosts, a frame, a select Button and a plain View. inflate builds the tree from R.layout.Z and
 * passes the root to bind. bind resolves all seven children by id in a fixed order and returns a
 * holder of final references, or throws a NullPointerException naming the first id it could not
 * find. This class sets no content on the ComposeView fields.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.legacy.R;

public final class DialogSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final ImageButton ButtonLeft;

  @NonNull
  public final ComposeView ComposeBody;

  @NonNull
  public final FrameLayout Frame;

  @NonNull
  public final Button SelectButton;

  @NonNull
  public final ComposeView TitleBody;

  /**
   * Named View like its type; in type positions the name still resolves to android.view.View, as
   * in the constructor parameter list.
   */
  @NonNull
  public final View View;

  private DialogSelectProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull ImageButton ButtonLeft,
      @NonNull ComposeView ComposeBody, @NonNull FrameLayout Frame, @NonNull Button SelectButton,
      @NonNull ComposeView TitleBody, @NonNull View View) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.ButtonLeft = ButtonLeft;
    this.ComposeBody = ComposeBody;
    this.Frame = Frame;
    this.SelectButton = SelectButton;
    this.TitleBody = TitleBody;
    this.View = View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params; the root is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.Z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.x;
      AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.r0;
      ImageButton ButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLeft == null) {
        break missingId;
      }

      id = R.id.s0;
      ComposeView ComposeBody = ViewBindings.findChildViewById(rootView, id);
      if (ComposeBody == null) {
        break missingId;
      }

      id = R.id.X1;
      FrameLayout Frame = ViewBindings.findChildViewById(rootView, id);
      if (Frame == null) {
        break missingId;
      }

      id = R.id.h2;
      Button SelectButton = ViewBindings.findChildViewById(rootView, id);
      if (SelectButton == null) {
        break missingId;
      }

      id = R.id.V2;
      ComposeView TitleBody = ViewBindings.findChildViewById(rootView, id);
      if (TitleBody == null) {
        break missingId;
      }

      id = R.id.gd;
      // From here to the end of the block, the simple name View in an expression refers to this
      // local rather than the class; its only later use is as a constructor argument.
      View View = ViewBindings.findChildViewById(rootView, id);
      if (View == null) {
        break missingId;
      }

      // All seven views were found; the LinearLayout cast throws ClassCastException for any other
      // root type.
      return new DialogSelectProductBinding((LinearLayout) rootView, AppBarLayout, ButtonLeft,
          ComposeBody, Frame, SelectButton, TitleBody, View);
    }
    // For example, if the select button is absent, lookups stop at R.id.h2 and the message names
    // that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
