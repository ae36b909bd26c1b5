/*
 * Gives typed, final references to twenty-nine child views of the activity_post_create layout,
 * plus a nested LayoutLoadingBinding for its included loading view, all under a ConstraintLayout
 * root. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * every id in alphabetical order of field name and stops with an exception at the first one
 * absent. Otherwise it calls the private constructor with everything it found. The result is a
 * holder with no behavior beyond getRoot.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.view.PostCreateTextAccessoryView;

public final class ActivityPostCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Border, divider and button fields typed as plain View accept any view class at their ids. Only
   * the more specifically typed fields can fail with ClassCastException when the layout puts a
   * different class there.
   */
  @NonNull
  public final View allowCommentSwitchTopBorder;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonCompletePostTemplateAccessoryView;

  @NonNull
  public final View containerPostDivider;

  @NonNull
  public final View containerPostHintButton;

  @NonNull
  public final View containerPostTemplateAccessoryTopBorder;

  @NonNull
  public final TextView containerPostTemplateAccessoryView;

  /**
   * This and containerPostTemplateConductorParent are nested ConstraintLayouts found by id. They
   * are distinct from rootView, which is the layout's top view and needs no lookup.
   */
  @NonNull
  public final ConstraintLayout containerPostTemplateAccessoryViewParent;

  @NonNull
  public final View containerPostTemplateConductorButton;

  @NonNull
  public final ConstraintLayout containerPostTemplateConductorParent;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final TextView importFromX;

  /**
   * ImageFilterView is the constraintlayout utility image view and extends ImageView, so ImageView
   * calls work on it as well.
   */
  @NonNull
  public final ImageFilterView importFromXArrow;

  @NonNull
  public final View importFromXTopBorder;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies its visibility to the views
   * it references by id, so toggling this one shows or hides all of them at once.
   */
  @NonNull
  public final Group importFromXViewGroup;

  @NonNull
  public final View lastBottomBorder;

  @NonNull
  public final Button postCreateButton;

  @NonNull
  public final ImageView postHintIcon;

  @NonNull
  public final TextView postHintLabel;

  @NonNull
  public final ImageView postTemplateIcon;

  @NonNull
  public final TextView postTemplateLabel;

  /**
   * This class only finds the two RecyclerViews and sets neither an adapter nor a layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RecyclerView recyclerViewTag;

  /**
   * A ComposeView hosts Compose UI inside this view tree and shows nothing until a caller sets its
   * content.
   */
  @NonNull
  public final ComposeView schedulePostComposeView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView useInstagramPost;

  @NonNull
  public final View useInstagramPostTopBorder;

  @NonNull
  public final PostCreateTextAccessoryView viewAccessory;

  /**
   * Unlike every other field this holds a binding, not a view: bind builds it from the view found
   * at R.id.viewLoading and stores only the binding.
   */
  @NonNull
  public final LayoutLoadingBinding viewLoading;

  /**
   * Private, and each argument is copied into its field unchanged, so every instance comes from
   * bind and carries only views that bind has already checked for null.
   */
  private ActivityPostCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View allowCommentSwitchTopBorder, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView buttonCompletePostTemplateAccessoryView, @NonNull View containerPostDivider,
      @NonNull View containerPostHintButton,
      @NonNull View containerPostTemplateAccessoryTopBorder,
      @NonNull TextView containerPostTemplateAccessoryView,
      @NonNull ConstraintLayout containerPostTemplateAccessoryViewParent,
      @NonNull View containerPostTemplateConductorButton,
      @NonNull ConstraintLayout containerPostTemplateConductorParent,
      @NonNull EditText editTextContent, @NonNull TextView importFromX,
      @NonNull ImageFilterView importFromXArrow, @NonNull View importFromXTopBorder,
      @NonNull Group importFromXViewGroup, @NonNull View lastBottomBorder,
      @NonNull Button postCreateButton, @NonNull ImageView postHintIcon,
      @NonNull TextView postHintLabel, @NonNull ImageView postTemplateIcon,
      @NonNull TextView postTemplateLabel, @NonNull RecyclerView recyclerViewProducts,
      @NonNull RecyclerView recyclerViewTag, @NonNull ComposeView schedulePostComposeView,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView useInstagramPost,
      @NonNull View useInstagramPostTopBorder, @NonNull PostCreateTextAccessoryView viewAccessory,
      @NonNull LayoutLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.allowCommentSwitchTopBorder = allowCommentSwitchTopBorder;
    this.appBarLayout = appBarLayout;
    this.buttonCompletePostTemplateAccessoryView = buttonCompletePostTemplateAccessoryView;
    this.containerPostDivider = containerPostDivider;
    this.containerPostHintButton = containerPostHintButton;
    this.containerPostTemplateAccessoryTopBorder = containerPostTemplateAccessoryTopBorder;
    this.containerPostTemplateAccessoryView = containerPostTemplateAccessoryView;
    this.containerPostTemplateAccessoryViewParent = containerPostTemplateAccessoryViewParent;
    this.containerPostTemplateConductorButton = containerPostTemplateConductorButton;
    this.containerPostTemplateConductorParent = containerPostTemplateConductorParent;
    this.editTextContent = editTextContent;
    this.importFromX = importFromX;
    this.importFromXArrow = importFromXArrow;
    this.importFromXTopBorder = importFromXTopBorder;
    this.importFromXViewGroup = importFromXViewGroup;
    this.lastBottomBorder = lastBottomBorder;
    this.postCreateButton = postCreateButton;
    this.postHintIcon = postHintIcon;
    this.postHintLabel = postHintLabel;
    this.postTemplateIcon = postTemplateIcon;
    this.postTemplateLabel = postTemplateLabel;
    this.recyclerViewProducts = recyclerViewProducts;
    this.recyclerViewTag = recyclerViewTag;
    this.schedulePostComposeView = schedulePostComposeView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.useInstagramPost = useInstagramPost;
    this.useInstagramPostTopBorder = useInstagramPostTopBorder;
    this.viewAccessory = viewAccessory;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params
    // matching the parent's type while leaving the root detached. Otherwise inflate would return
    // the parent instead of the layout's root. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCreateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step assigns id before searching and breaks out on null, so after the block id names
    // the first missing view in field-name order. For example, if both editTextContent and toolbar
    // were absent, the message names editTextContent because it is searched first.
    missingId: {
      id = R.id.allowCommentSwitchTopBorder;
      View allowCommentSwitchTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (allowCommentSwitchTopBorder == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonCompletePostTemplateAccessoryView;
      // The lookup's result is generic and unchecked, so assigning it to this TextView local is
      // where the cast happens. A wrong view class at this id surfaces as ClassCastException
      // rather than as the missing-view exception.
      TextView buttonCompletePostTemplateAccessoryView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompletePostTemplateAccessoryView == null) {
        break missingId;
      }

      id = R.id.containerPostDivider;
      View containerPostDivider = ViewBindings.findChildViewById(rootView, id);
      if (containerPostDivider == null) {
        break missingId;
      }

      id = R.id.containerPostHintButton;
      View containerPostHintButton = ViewBindings.findChildViewById(rootView, id);
      if (containerPostHintButton == null) {
        break missingId;
      }

      id = R.id.containerPostTemplateAccessoryTopBorder;
      View containerPostTemplateAccessoryTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (containerPostTemplateAccessoryTopBorder == null) {
        break missingId;
      }

      id = R.id.containerPostTemplateAccessoryView;
      TextView containerPostTemplateAccessoryView = ViewBindings.findChildViewById(rootView, id);
      if (containerPostTemplateAccessoryView == null) {
        break missingId;
      }

      id = R.id.containerPostTemplateAccessoryViewParent;
      ConstraintLayout containerPostTemplateAccessoryViewParent = ViewBindings.findChildViewById(rootView, id);
      if (containerPostTemplateAccessoryViewParent == null) {
        break missingId;
      }

      id = R.id.containerPostTemplateConductorButton;
      View containerPostTemplateConductorButton = ViewBindings.findChildViewById(rootView, id);
      if (containerPostTemplateConductorButton == null) {
        break missingId;
      }

      id = R.id.containerPostTemplateConductorParent;
      ConstraintLayout containerPostTemplateConductorParent = ViewBindings.findChildViewById(rootView, id);
      if (containerPostTemplateConductorParent == null) {
        break missingId;
      }

      id = R.id.editTextContent;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.importFromX;
      TextView importFromX = ViewBindings.findChildViewById(rootView, id);
      if (importFromX == null) {
        break missingId;
      }

      id = R.id.importFromXArrow;
      ImageFilterView importFromXArrow = ViewBindings.findChildViewById(rootView, id);
      if (importFromXArrow == null) {
        break missingId;
      }

      id = R.id.importFromXTopBorder;
      View importFromXTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (importFromXTopBorder == null) {
        break missingId;
      }

      id = R.id.importFromXViewGroup;
      Group importFromXViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (importFromXViewGroup == null) {
        break missingId;
      }

      id = R.id.lastBottomBorder;
      View lastBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (lastBottomBorder == null) {
        break missingId;
      }

      id = R.id.postCreateButton;
      Button postCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (postCreateButton == null) {
        break missingId;
      }

      id = R.id.postHintIcon;
      ImageView postHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (postHintIcon == null) {
        break missingId;
      }

      id = R.id.postHintLabel;
      TextView postHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (postHintLabel == null) {
        break missingId;
      }

      id = R.id.postTemplateIcon;
      ImageView postTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (postTemplateIcon == null) {
        break missingId;
      }

      id = R.id.postTemplateLabel;
      TextView postTemplateLabel = ViewBindings.findChildViewById(rootView, id);
      if (postTemplateLabel == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewTag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.schedulePostComposeView;
      ComposeView schedulePostComposeView = ViewBindings.findChildViewById(rootView, id);
      if (schedulePostComposeView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.useInstagramPost;
      TextView useInstagramPost = ViewBindings.findChildViewById(rootView, id);
      if (useInstagramPost == null) {
        break missingId;
      }

      id = R.id.useInstagramPostTopBorder;
      View useInstagramPostTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (useInstagramPostTopBorder == null) {
        break missingId;
      }

      id = R.id.viewAccessory;
      PostCreateTextAccessoryView viewAccessory = ViewBindings.findChildViewById(rootView, id);
      if (viewAccessory == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      // Read as a plain View because only its binding is kept. The null check still runs first, so
      // a missing include is reported by its own id here.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // This nested bind runs after every other lookup, and any exception it throws leaves this
      // method unchanged, since nothing here catches it.
      LayoutLoadingBinding binding_viewLoading = LayoutLoadingBinding.bind(viewLoading);

      // The cast needs the layout's top view to be a ConstraintLayout; calling bind on another
      // view type fails here with ClassCastException, after every lookup has passed. Argument
      // order must match the constructor's parameter list. Several neighbors share the type View
      // or TextView, so a swap would still compile and silently mix up fields.
      return new ActivityPostCreateBinding((ConstraintLayout) rootView,
          allowCommentSwitchTopBorder, appBarLayout, buttonCompletePostTemplateAccessoryView,
          containerPostDivider, containerPostHintButton, containerPostTemplateAccessoryTopBorder,
          containerPostTemplateAccessoryView, containerPostTemplateAccessoryViewParent,
          containerPostTemplateConductorButton, containerPostTemplateConductorParent, editTextContent,
          importFromX, importFromXArrow, importFromXTopBorder, importFromXViewGroup,
          lastBottomBorder, postCreateButton, postHintIcon, postHintLabel, postTemplateIcon,
          postTemplateLabel, recyclerViewProducts, recyclerViewTag, schedulePostComposeView,
          scrollView, toolbar, useInstagramPost, useInstagramPostTopBorder, viewAccessory,
          binding_viewLoading);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. The
    // exception type is NullPointerException even though the cause is a mismatch between the
    // layout and this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
