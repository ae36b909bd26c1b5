/*
 * Holds typed references to the views of the user edit layout so callers can reach them without
 * lookups. A subclass passes the views in after mapping, and each is stored once in a public final
 * field. It extends ViewDataBinding but declares no binding variables and no inflate or bind
 * method of its own.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.presentation.user.edit.UserEditInfoEditTextView;
import com.elrilin.lips.presentation.user.edit.UserEditInfoTextView;
import com.elrilin.lips.presentation.user.edit.UserEditProgressIndicatorView;
import com.elrilin.lips.presentation.view.custom.TextCounterView;

public abstract class FragmentUserEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarEdit;

  /**
   * view1, view2 and view3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final UserEditInfoTextView infoTextView1;

  @NonNull
  public final Space marginSpaceView;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view3;

  /**
   * biographyEdit is a plain EditText, unlike the UserEditInfoEditTextView fields further down, so
   * it has only the platform EditText API.
   */
  @NonNull
  public final EditText biographyEdit;

  @NonNull
  public final UserEditInfoTextView infoTextView2;

  @NonNull
  public final UserEditInfoTextView infoTextView3;

  @NonNull
  public final UserEditInfoTextView infoTextView4;

  @NonNull
  public final UserEditInfoTextView infoTextView5;

  @NonNull
  public final UserEditInfoTextView infoTextView6;

  /**
   * The info fields come in two kinds, UserEditInfoTextView and UserEditInfoEditTextView, and they
   * alternate in the parameter list, so their position there matters as much as their type.
   */
  @NonNull
  public final UserEditInfoEditTextView infoEditTextView1;

  @NonNull
  public final UserEditInfoTextView infoTextView7;

  @NonNull
  public final UserEditInfoEditTextView infoEditTextView2;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final UserEditInfoTextView infoTextView8;

  @NonNull
  public final UserEditProgressIndicatorView progressIndicatorView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final UserEditInfoTextView infoTextView9;

  @NonNull
  public final UserEditInfoTextView infoTextView10;

  @NonNull
  public final UserEditInfoTextView infoTextView11;

  @NonNull
  public final TextCounterView textCounterView;

  @NonNull
  public final UserEditInfoEditTextView infoEditTextView3;

  @NonNull
  public final UserEditInfoTextView infoTextView12;

  @NonNull
  public final UserEditInfoEditTextView infoEditTextView4;

  @NonNull
  public final UserEditInfoEditTextView infoEditTextView5;

  @NonNull
  public final UserEditInfoEditTextView infoEditTextView6;

  /**
   * Every argument lands in the field of the same name. Because many arguments share a type,
   * swapping two of them in the subclass call, for example infoTextView1 and infoTextView2, would
   * still compile but store the wrong views. The order therefore has to match the subclass's super
   * call exactly.
   */
  protected FragmentUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarEdit, View view1, TextView textView1, UserEditInfoTextView infoTextView1,
      Space marginSpaceView, View view2, ImageView imageView, TextView textView2, View view3,
      EditText biographyEdit, UserEditInfoTextView infoTextView2, UserEditInfoTextView infoTextView3,
      UserEditInfoTextView infoTextView4, UserEditInfoTextView infoTextView5,
      UserEditInfoTextView infoTextView6, UserEditInfoEditTextView infoEditTextView1,
      UserEditInfoTextView infoTextView7, UserEditInfoEditTextView infoEditTextView2,
      ComposeView composeView, UserEditInfoTextView infoTextView8,
      UserEditProgressIndicatorView progressIndicatorView, ScrollView scrollView,
      UserEditInfoTextView infoTextView9, UserEditInfoTextView infoTextView10,
      UserEditInfoTextView infoTextView11, TextCounterView textCounterView,
      UserEditInfoEditTextView infoEditTextView3, UserEditInfoTextView infoTextView12,
      UserEditInfoEditTextView infoEditTextView4, UserEditInfoEditTextView infoEditTextView5,
      UserEditInfoEditTextView infoEditTextView6) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
    // fields from it; the super call has to come first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarEdit = avatarEdit;
    this.view1 = view1;
    this.textView1 = textView1;
    this.infoTextView1 = infoTextView1;
    this.marginSpaceView = marginSpaceView;
    this.view2 = view2;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.view3 = view3;
    this.biographyEdit = biographyEdit;
    this.infoTextView2 = infoTextView2;
    this.infoTextView3 = infoTextView3;
    this.infoTextView4 = infoTextView4;
    this.infoTextView5 = infoTextView5;
    this.infoTextView6 = infoTextView6;
    this.infoEditTextView1 = infoEditTextView1;
    this.infoTextView7 = infoTextView7;
    this.infoEditTextView2 = infoEditTextView2;
    this.composeView = composeView;
    this.infoTextView8 = infoTextView8;
    this.progressIndicatorView = progressIndicatorView;
    this.scrollView = scrollView;
    this.infoTextView9 = infoTextView9;
    this.infoTextView10 = infoTextView10;
    this.infoTextView11 = infoTextView11;
    this.textCounterView = textCounterView;
    this.infoEditTextView3 = infoEditTextView3;
    this.infoTextView12 = infoTextView12;
    this.infoEditTextView4 = infoEditTextView4;
    this.infoEditTextView5 = infoEditTextView5;
    this.infoEditTextView6 = infoEditTextView6;
  }
}
