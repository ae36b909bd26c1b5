/*
 * Holds typed references for a LinearLayout-rooted layout with forty-two required children: two
 * compose views, a nested LinearLayout, four frames, two image views, a snack bar view, thirty
 * text views, a toolbar and a view animator. inflate builds the tree from R.layout.K and passes
 * the root to bind. bind looks up each child by ID in declaration order and assigns id before each
 * lookup, so leaving the labeled block keeps the failing ID. It throws at the first absent view
 * and otherwise hands all views to the private constructor, so every field of an instance is
 * non-null.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts it to LinearLayout only at the very end, after all forty-two
   * children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView firstComposeView;

  /**
   * Looked up by R.id.E3 among the root's children, so it is a separate nested layout, not the
   * root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final ComposeView secondComposeView;

  @NonNull
  public final AnimatedSnackBarView snackBarView;

  /**
   * The thirty TextView fields are filled in the same order that bind checks their IDs, firstText
   * through thirtiethText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final TextView eighteenthText;

  @NonNull
  public final TextView nineteenthText;

  @NonNull
  public final TextView twentiethText;

  @NonNull
  public final TextView twentyFirstText;

  @NonNull
  public final TextView twentySecondText;

  @NonNull
  public final TextView twentyThirdText;

  @NonNull
  public final TextView twentyFourthText;

  @NonNull
  public final TextView twentyFifthText;

  @NonNull
  public final TextView twentySixthText;

  @NonNull
  public final TextView twentySeventhText;

  @NonNull
  public final TextView twentyEighthText;

  @NonNull
  public final TextView twentyNinthText;

  @NonNull
  public final TextView thirtiethText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Checked last in bind, so its ID appears in the error only when every other view is present.
   */
  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Stores the forty-three views exactly as passed. The argument order must match the call at the
   * end of bind. Since thirty parameters are TextView, a swapped pair would still compile and
   * quietly bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView firstComposeView, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull FrameLayout fourthFrame,
      @NonNull ComposeView secondComposeView, @NonNull AnimatedSnackBarView snackBarView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull TextView ninthText,
      @NonNull TextView tenthText, @NonNull TextView eleventhText, @NonNull TextView twelfthText,
      @NonNull TextView thirteenthText, @NonNull TextView fourteenthText,
      @NonNull TextView fifteenthText, @NonNull TextView sixteenthText,
      @NonNull TextView seventeenthText, @NonNull TextView eighteenthText,
      @NonNull TextView nineteenthText, @NonNull TextView twentiethText,
      @NonNull TextView twentyFirstText, @NonNull TextView twentySecondText,
      @NonNull TextView twentyThirdText, @NonNull TextView twentyFourthText,
      @NonNull TextView twentyFifthText, @NonNull TextView twentySixthText,
      @NonNull TextView twentySeventhText, @NonNull TextView twentyEighthText,
      @NonNull TextView twentyNinthText, @NonNull TextView thirtiethText,
      @NonNull Toolbar toolbar, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.firstComposeView = firstComposeView;
    this.linearLayout = linearLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.fourthFrame = fourthFrame;
    this.secondComposeView = secondComposeView;
    this.snackBarView = snackBarView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
    this.twentySecondText = twentySecondText;
    this.twentyThirdText = twentyThirdText;
    this.twentyFourthText = twentyFourthText;
    this.twentyFifthText = twentyFifthText;
    this.twentySixthText = twentySixthText;
    this.twentySeventhText = twentySeventhText;
    this.twentyEighthText = twentyEighthText;
    this.twentyNinthText = twentyNinthText;
    this.thirtiethText = thirtiethText;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate returns the parent, and bind would
    // search from the parent instead of the new root.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.I2;
      // A view with this ID of a class other than ComposeView throws ClassCastException at this
      // assignment, before the null check runs.
      ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
      if (firstComposeView == null) {
        break missingId;
      }

      id = R.id.E3;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.G3;
      // The four FrameLayout fields are told apart only by ID: R.id.G3, R.id.H3 and R.id.I3 fill
      // the first three, and R.id.N6 fills the fourth.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.H3;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.I3;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.I4;
      // The two ImageView lookups, R.id.I4 and R.id.J4, share a type, so swapping these IDs in the
      // layout swaps the fields without error.
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.J4;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.N6;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = R.id.X7;
      // Second ComposeView, distinct from the first only through its ID, R.id.X7 versus R.id.I2.
      ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
      if (secondComposeView == null) {
        break missingId;
      }

      id = R.id.o9;
      // R.id.o9 is also the snack bar ID in the search binding. Each binding resolves it inside
      // its own tree.
      AnimatedSnackBarView snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      id = R.id.R9;
      // Thirty TextView lookups start here. The first absent one ends the block; for example, if
      // R.id.ia and R.id.Pa are both missing, the error names R.id.ia (fifthText) and R.id.Pa is
      // never searched.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.X9;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Z9;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.ba;
      // Any TextView subclass, such as a Button or EditText with this ID, also passes this typed
      // assignment.
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.ia;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sa;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.ua;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.wa;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.xa;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.Aa;
      // When this check passes, ten of the thirty text views are confirmed and twenty remain.
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.Da;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.Ia;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.Oa;
      TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.Pa;
      TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.Qa;
      TextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      id = R.id.Sa;
      TextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthText == null) {
        break missingId;
      }

      id = R.id.Ta;
      TextView seventeenthText = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthText == null) {
        break missingId;
      }

      id = R.id.Ua;
      TextView eighteenthText = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthText == null) {
        break missingId;
      }

      id = R.id.Va;
      TextView nineteenthText = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthText == null) {
        break missingId;
      }

      id = R.id.Wa;
      // Passing this check confirms twenty of the thirty text views.
      TextView twentiethText = ViewBindings.findChildViewById(rootView, id);
      if (twentiethText == null) {
        break missingId;
      }

      id = R.id.bb;
      TextView twentyFirstText = ViewBindings.findChildViewById(rootView, id);
      if (twentyFirstText == null) {
        break missingId;
      }

      id = R.id.db;
      TextView twentySecondText = ViewBindings.findChildViewById(rootView, id);
      if (twentySecondText == null) {
        break missingId;
      }

      id = R.id.eb;
      TextView twentyThirdText = ViewBindings.findChildViewById(rootView, id);
      if (twentyThirdText == null) {
        break missingId;
      }

      id = R.id.pb;
      TextView twentyFourthText = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourthText == null) {
        break missingId;
      }

      id = R.id.zb;
      TextView twentyFifthText = ViewBindings.findChildViewById(rootView, id);
      if (twentyFifthText == null) {
        break missingId;
      }

      id = R.id.Eb;
      TextView twentySixthText = ViewBindings.findChildViewById(rootView, id);
      if (twentySixthText == null) {
        break missingId;
      }

      id = R.id.Mb;
      TextView twentySeventhText = ViewBindings.findChildViewById(rootView, id);
      if (twentySeventhText == null) {
        break missingId;
      }

      id = R.id.Tb;
      TextView twentyEighthText = ViewBindings.findChildViewById(rootView, id);
      if (twentyEighthText == null) {
        break missingId;
      }

      id = R.id.Yb;
      TextView twentyNinthText = ViewBindings.findChildViewById(rootView, id);
      if (twentyNinthText == null) {
        break missingId;
      }

      id = R.id.cc;
      // Last of the thirty TextView lookups; after it, only the toolbar and the view animator
      // remain.
      TextView thirtiethText = ViewBindings.findChildViewById(rootView, id);
      if (thirtiethText == null) {
        break missingId;
      }

      id = R.id.tc;
      // R.id.tc is also the toolbar ID in the registration and select-product bindings. The type
      // is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with this ID
      // throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.dd;
      // Subclasses of ViewAnimator, such as ViewFlipper, also satisfy this assignment.
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups found a view. The root cast comes last, so a wrong
      // root type surfaces only when every child is present.
      return new ActivitySettingBinding((LinearLayout) rootView, firstComposeView, linearLayout,
          firstFrame, secondFrame, thirdFrame, firstImageView, secondImageView, fourthFrame,
          secondComposeView, snackBarView, firstText, secondText, thirdText, fourthText, fifthText,
          sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText,
          thirteenthText, fourteenthText, fifteenthText, sixteenthText, seventeenthText,
          eighteenthText, nineteenthText, twentiethText, twentyFirstText, twentySecondText,
          twentyThirdText, twentyFourthText, twentyFifthText, twentySixthText, twentySeventhText,
          twentyEighthText, twentyNinthText, thirtiethText, toolbar, viewAnimator);
    }
    // id is the ID of the lookup that broke out. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
