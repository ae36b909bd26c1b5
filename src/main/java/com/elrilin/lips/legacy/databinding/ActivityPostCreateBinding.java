package com.elrilin.lips.legacy.databinding;

import android.annotation.SuppressLint;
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
import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.PostCreateTextAccessoryView;

public final class ActivityPostCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View upperDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText bodyEditText;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final ImageFilterView imagePreview;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final Group imageGroup;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView mentionList;

  @NonNull
  public final ComposeView composeTop;

  @NonNull
  public final ComposeView composeBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final PostCreateTextAccessoryView accessoryView;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  /**
   * Resolves each required child id under rootView in a fixed order and stops at the first one
   * that is absent. A view found only deeper in the tree still counts, because the library lookup
   * searches below the root rather than just its direct children. The result is a complete
   * binding, or an exception naming the single id that failed.
   */
  @SuppressLint("ResourcesResourceGetter")
  @NonNull
  public static ActivityPostCreateBinding bind(@NonNull final View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, for the error message built below.
    int id;
    // Every successful path inside this block ends in the return; the only way to fall out of it
    // is a break, so the code after the block runs only on failure.
    missingId: {
      // Each id is stored in id before its lookup, and that order matters. For example, if R.id.r
      // and R.id.x resolve but R.id.x0 returns null, the break leaves id equal to R.id.x0 and the
      // message names that view, not an earlier one.
      id = R.id.r;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      id = R.id.x;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.x0;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = R.id.m2;
      View upperDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperDivider == null) {
        break missingId;
      }
      id = R.id.n2;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }
      id = R.id.o2;
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
        break missingId;
      }
      id = R.id.p2;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.q2;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      id = R.id.r2;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }
      id = R.id.s2;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      // The lookup casts to whatever type the local variable declares. If the view under this id
      // is not an EditText, a ClassCastException is thrown here rather than the missing-view
      // exception below.
      id = R.id.X2;
      EditText bodyEditText = ViewBindings.findChildViewById(rootView, id);
      if (bodyEditText == null) {
        break missingId;
      }
      id = R.id.f5;
      TextView imageCountText = ViewBindings.findChildViewById(rootView, id);
      if (imageCountText == null) {
        break missingId;
      }
      id = R.id.g5;
      ImageFilterView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }
      id = R.id.h5;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }
      id = R.id.i5;
      // A constraint Group is looked up like any other child. A null result here fails the whole
      // bind just as a missing visible view would.
      Group imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }
      id = R.id.B5;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      id = R.id.t7;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.u7;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }
      id = R.id.v7;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }
      id = R.id.B7;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }
      id = R.id.C7;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }
      id = R.id.w8;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }
      id = R.id.A8;
      RecyclerView mentionList = ViewBindings.findChildViewById(rootView, id);
      if (mentionList == null) {
        break missingId;
      }
      id = R.id.E8;
      ComposeView composeTop = ViewBindings.findChildViewById(rootView, id);
      if (composeTop == null) {
        break missingId;
      }
      id = R.id.V8;
      ComposeView composeBottom = ViewBindings.findChildViewById(rootView, id);
      if (composeBottom == null) {
        break missingId;
      }
      id = R.id.X8;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.Jc;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.Kc;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }
      id = R.id.bd;
      // The lookup also applies to the project's own view class. The view found under this id must
      // be a PostCreateTextAccessoryView, or the assignment fails with a cast error.
      PostCreateTextAccessoryView accessoryView = ViewBindings.findChildViewById(rootView, id);
      if (accessoryView == null) {
        break missingId;
      }
      id = R.id.ld;
      // Fetched as a plain View because it is only handed to the nested binding below, which does
      // its own lookups inside it.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs only after every id in this layout has been found. Any failure inside
      // it surfaces from that call rather than through the break path here.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      // The root cast happens only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // message.
      return new ActivityPostCreateBinding((ConstraintLayout) rootView, topView, appBarLayout,
          headerText, upperDivider, middleDivider, lowerDivider, labelText, inputContainer,
          inputDivider, contentContainer, bodyEditText, imageCountText, imagePreview, imageOverlay,
          imageGroup, separatorView, submitButton, productIcon, productText, tagIcon, tagText,
          tagList, mentionList, composeTop, composeBottom, scrollView, toolbar, footerText,
          footerDivider, accessoryView, binding_loadingLayout);
    }
    // Converts the failed id back to its resource name so the message is readable. This needs
    // rootView's Resources to know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a required child view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent without adding the view. Attachment is left to the explicit step below.
    View root = inflater.inflate(R.layout.A, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failing bind throws while the inflated view is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Only bind calls this constructor, so every argument has already been checked for null. The
   * constructor just stores them.
   */
  private ActivityPostCreateBinding(@NonNull ConstraintLayout rootView, @NonNull View topView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView headerText,
      @NonNull View upperDivider, @NonNull View middleDivider, @NonNull View lowerDivider,
      @NonNull TextView labelText, @NonNull ConstraintLayout inputContainer,
      @NonNull View inputDivider, @NonNull ConstraintLayout contentContainer,
      @NonNull EditText bodyEditText, @NonNull TextView imageCountText,
      @NonNull ImageFilterView imagePreview, @NonNull View imageOverlay,
      @NonNull Group imageGroup, @NonNull View separatorView, @NonNull Button submitButton,
      @NonNull ImageView productIcon, @NonNull TextView productText, @NonNull ImageView tagIcon,
      @NonNull TextView tagText, @NonNull RecyclerView tagList,
      @NonNull RecyclerView mentionList, @NonNull ComposeView composeTop,
      @NonNull ComposeView composeBottom, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView footerText, @NonNull View footerDivider,
      @NonNull PostCreateTextAccessoryView accessoryView,
      @NonNull LayoutLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.topView = topView;
    this.appBarLayout = appBarLayout;
    this.headerText = headerText;
    this.upperDivider = upperDivider;
    this.middleDivider = middleDivider;
    this.lowerDivider = lowerDivider;
    this.labelText = labelText;
    this.inputContainer = inputContainer;
    this.inputDivider = inputDivider;
    this.contentContainer = contentContainer;
    this.bodyEditText = bodyEditText;
    this.imageCountText = imageCountText;
    this.imagePreview = imagePreview;
    this.imageOverlay = imageOverlay;
    this.imageGroup = imageGroup;
    this.separatorView = separatorView;
    this.submitButton = submitButton;
    this.productIcon = productIcon;
    this.productText = productText;
    this.tagIcon = tagIcon;
    this.tagText = tagText;
    this.tagList = tagList;
    this.mentionList = mentionList;
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
    this.accessoryView = accessoryView;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Returns the inflated layout root, which callers pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
