/*
 * Binds an already inflated user-edit screen: bind takes the root view, looks up thirty-one child
 * views by resource id in a fixed order, and passes them to the private constructor along with the
 * root, cast to ConstraintLayout. The result holds those views in final public fields for callers
 * to use directly, and getRoot gives back the root. The first id not found stops the lookups and
 * ends in a NullPointerException naming that id.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.user.edit.UserEditInfoEditTextView;
import com.elrilin.lips.presentation.user.edit.UserEditInfoTextView;
import com.elrilin.lips.presentation.user.edit.UserEditProgressIndicatorView;
import com.elrilin.lips.presentation.view.custom.TextCounterView;

/**
 * Holds one reference per bound view; each is set once in the constructor and, after a successful
 * bind, none of them is null.
 */
public final class FragmentUserEditBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; it is the same object
   * as the argument, only cast.
   */
  private final ConstraintLayout rootView;

  public final ImageView profileImage;

  public final View focusOverlay;

  public final TextView originInfo;

  /**
   * The fields typed as UserEditInfoTextView and UserEditInfoEditTextView are app-defined views;
   * bind needs each id to resolve to that type or a subclass of it.
   */
  public final UserEditInfoTextView birthdayInfo;

  public final Space bottomSpace;

  public final View hintBackground;

  public final ImageView hintIcon;

  public final TextView hintText;

  public final View dividerLine;

  public final EditText editText;

  public final UserEditInfoTextView emailInfo;

  public final UserEditInfoTextView genderInfo;

  public final UserEditInfoTextView introInfo;

  public final UserEditInfoTextView locationInfo;

  public final UserEditInfoTextView nicknameInfo;

  public final UserEditInfoEditTextView nicknameEdit;

  public final UserEditInfoTextView phoneInfo;

  public final UserEditInfoEditTextView phoneEdit;

  /**
   * A Compose host view held in the same way as the plain views; bind only finds it and sets no
   * content on it.
   */
  public final ComposeView profileComposeView;

  public final UserEditInfoTextView schoolInfo;

  public final UserEditProgressIndicatorView progressIndicator;

  public final ScrollView scrollView;

  public final UserEditInfoTextView statusInfo;

  public final UserEditInfoTextView countryInfo;

  public final UserEditInfoTextView usernameInfo;

  public final TextCounterView textCounter;

  public final UserEditInfoEditTextView birthdayEdit;

  public final UserEditInfoTextView jobInfo;

  public final UserEditInfoEditTextView introEdit;

  public final UserEditInfoEditTextView jobEdit;

  public final UserEditInfoEditTextView websiteEdit;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given
   * without checking it, and relies on bind to pass only non-null views.
   */
  private FragmentUserEditBinding(ConstraintLayout rootView, ImageView profileImage,
      View focusOverlay, TextView originInfo, UserEditInfoTextView birthdayInfo,
      Space bottomSpace, View hintBackground, ImageView hintIcon, TextView hintText,
      View dividerLine, EditText editText, UserEditInfoTextView emailInfo,
      UserEditInfoTextView genderInfo, UserEditInfoTextView introInfo,
      UserEditInfoTextView locationInfo, UserEditInfoTextView nicknameInfo,
      UserEditInfoEditTextView nicknameEdit, UserEditInfoTextView phoneInfo,
      UserEditInfoEditTextView phoneEdit, ComposeView profileComposeView,
      UserEditInfoTextView schoolInfo, UserEditProgressIndicatorView progressIndicator,
      ScrollView scrollView, UserEditInfoTextView statusInfo, UserEditInfoTextView countryInfo,
      UserEditInfoTextView usernameInfo, TextCounterView textCounter,
      UserEditInfoEditTextView birthdayEdit, UserEditInfoTextView jobInfo,
      UserEditInfoEditTextView introEdit, UserEditInfoEditTextView jobEdit,
      UserEditInfoEditTextView websiteEdit) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.focusOverlay = focusOverlay;
    this.originInfo = originInfo;
    this.birthdayInfo = birthdayInfo;
    this.bottomSpace = bottomSpace;
    this.hintBackground = hintBackground;
    this.hintIcon = hintIcon;
    this.hintText = hintText;
    this.dividerLine = dividerLine;
    this.editText = editText;
    this.emailInfo = emailInfo;
    this.genderInfo = genderInfo;
    this.introInfo = introInfo;
    this.locationInfo = locationInfo;
    this.nicknameInfo = nicknameInfo;
    this.nicknameEdit = nicknameEdit;
    this.phoneInfo = phoneInfo;
    this.phoneEdit = phoneEdit;
    this.profileComposeView = profileComposeView;
    this.schoolInfo = schoolInfo;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.statusInfo = statusInfo;
    this.countryInfo = countryInfo;
    this.usernameInfo = usernameInfo;
    this.textCounter = textCounter;
    this.birthdayEdit = birthdayEdit;
    this.jobInfo = jobInfo;
    this.introEdit = introEdit;
    this.jobEdit = jobEdit;
    this.websiteEdit = websiteEdit;
  }

  /**
   * Overrides the ViewBinding root with the narrower ConstraintLayout type, so callers can use it
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on a view tree that already exists; each findChildViewById call searches below rootView
   * for one id and returns null when nothing matches. Views are looked up one after another, and
   * each null check jumps out of the labelled block at once, so later ids are never searched.
   * Example: if profile_image and focus_overlay are found but originInfo is not, id still holds
   * R.id.originInfo when the block is left, and that is the id reported.
   */
  public static FragmentUserEditBinding bind(View rootView) {
    // Updated before every lookup so that, after a break, it names the view whose lookup just
    // failed.
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.profile_image;
      // findChildViewById is generic, so the assignment casts the result; a view with the right id
      // but an unrelated class throws ClassCastException here instead of reaching the null check.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.focus_overlay;
      View focusOverlay = ViewBindings.findChildViewById(rootView, id);
      if (focusOverlay == null) {
        break missingId;
      }

      id = R.id.originInfo;
      TextView originInfo = ViewBindings.findChildViewById(rootView, id);
      if (originInfo == null) {
        break missingId;
      }

      id = R.id.birthdayInfo;
      UserEditInfoTextView birthdayInfo = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInfo == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.hint_background;
      View hintBackground = ViewBindings.findChildViewById(rootView, id);
      if (hintBackground == null) {
        break missingId;
      }

      id = R.id.hint_icon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.editText;
      // Typed as a plain EditText, separate from the UserEditInfoEditTextView fields; the layout
      // must give this id an EditText or a subclass of it.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emailInfo;
      UserEditInfoTextView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.genderInfo;
      UserEditInfoTextView genderInfo = ViewBindings.findChildViewById(rootView, id);
      if (genderInfo == null) {
        break missingId;
      }

      id = R.id.introInfo;
      UserEditInfoTextView introInfo = ViewBindings.findChildViewById(rootView, id);
      if (introInfo == null) {
        break missingId;
      }

      id = R.id.locationInfo;
      UserEditInfoTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.nicknameInfo;
      UserEditInfoTextView nicknameInfo = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInfo == null) {
        break missingId;
      }

      id = R.id.nicknameEdit;
      UserEditInfoEditTextView nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.phoneInfo;
      UserEditInfoTextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      UserEditInfoEditTextView phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.profile_compose_view;
      ComposeView profileComposeView = ViewBindings.findChildViewById(rootView, id);
      if (profileComposeView == null) {
        break missingId;
      }

      id = R.id.schoolInfo;
      UserEditInfoTextView schoolInfo = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfo == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      UserEditProgressIndicatorView progressIndicator =
          ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Found as a child of the root, so the ConstraintLayout root and this ScrollView are
      // separate views.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusInfo;
      UserEditInfoTextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.countryInfo;
      UserEditInfoTextView countryInfo = ViewBindings.findChildViewById(rootView, id);
      if (countryInfo == null) {
        break missingId;
      }

      id = R.id.usernameInfo;
      UserEditInfoTextView usernameInfo = ViewBindings.findChildViewById(rootView, id);
      if (usernameInfo == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextCounterView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.birthdayEdit;
      UserEditInfoEditTextView birthdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEdit == null) {
        break missingId;
      }

      id = R.id.jobInfo;
      UserEditInfoTextView jobInfo = ViewBindings.findChildViewById(rootView, id);
      if (jobInfo == null) {
        break missingId;
      }

      id = R.id.introEdit;
      UserEditInfoEditTextView introEdit = ViewBindings.findChildViewById(rootView, id);
      if (introEdit == null) {
        break missingId;
      }

      id = R.id.jobEdit;
      UserEditInfoEditTextView jobEdit = ViewBindings.findChildViewById(rootView, id);
      if (jobEdit == null) {
        break missingId;
      }

      id = R.id.websiteEdit;
      UserEditInfoEditTextView websiteEdit = ViewBindings.findChildViewById(rootView, id);
      if (websiteEdit == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the root cast to ConstraintLayout
      // comes last, so a layout whose root is another type fails with ClassCastException only
      // after every child was found.
      return new FragmentUserEditBinding((ConstraintLayout) rootView, profileImage, focusOverlay,
          originInfo, birthdayInfo, bottomSpace, hintBackground, hintIcon, hintText, dividerLine,
          editText, emailInfo, genderInfo, introInfo, locationInfo, nicknameInfo, nicknameEdit,
          phoneInfo, phoneEdit, profileComposeView, schoolInfo, progressIndicator, scrollView,
          statusInfo, countryInfo, usernameInfo, textCounter, birthdayEdit, jobInfo, introEdit,
          jobEdit, websiteEdit);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, so bind
    // never yields a partly filled binding; the message is the fixed prefix followed by the
    // resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
