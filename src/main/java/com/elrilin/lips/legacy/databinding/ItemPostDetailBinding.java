/*
 * Binds the detail layout of a post: a LinearLayout root whose twelve children are either
 * ComposeViews, kept as plain views, or included sublayouts, each wrapped in its own binding type.
 * bind walks the ids in a fixed order. For an included sublayout it finds the container view and
 * immediately passes it to that type's bind, so the nested binding validates its own children
 * before the next id here is checked. Callers get one object from which both the Compose hosts and
 * the nested views are reachable, for example comments.commentList. Construction succeeds only
 * when every child at both levels is present.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: its fields give access to the included layout's children,
   * and its getRoot() is the view found under the matching id in bind.
   */
  @NonNull
  public final ItemImagePagerBinding imagePager;

  /**
   * No nested binding is created for the ComposeView fields; this class only finds them.
   */
  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final ItemPostCommentsBinding comments;

  @NonNull
  public final ItemCommentNotAllowedBinding commentNotAllowed;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final ItemPostRankingBinding ranking;

  @NonNull
  public final ItemPostShowScheduleDateTimeBinding scheduleDateTime;

  @NonNull
  public final ItemPostTimeBinding postTime;

  @NonNull
  public final ComposeView composeTime;

  @NonNull
  public final ComposeView composeRanking;

  @NonNull
  public final ItemPostRepostUserBinding repostUser;

  @NonNull
  public final ComposeView composeRepost;

  private ItemPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemImagePagerBinding imagePager, @NonNull ComposeView composeHeader,
      @NonNull ItemPostCommentsBinding comments,
      @NonNull ItemCommentNotAllowedBinding commentNotAllowed, @NonNull ComposeView composeFooter,
      @NonNull ItemPostRankingBinding ranking,
      @NonNull ItemPostShowScheduleDateTimeBinding scheduleDateTime,
      @NonNull ItemPostTimeBinding postTime, @NonNull ComposeView composeTime,
      @NonNull ComposeView composeRanking, @NonNull ItemPostRepostUserBinding repostUser,
      @NonNull ComposeView composeRepost) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.composeHeader = composeHeader;
    this.comments = comments;
    this.commentNotAllowed = commentNotAllowed;
    this.composeFooter = composeFooter;
    this.ranking = ranking;
    this.scheduleDateTime = scheduleDateTime;
    this.postTime = postTime;
    this.composeTime = composeTime;
    this.composeRanking = composeRanking;
    this.repostUser = repostUser;
    this.composeRepost = composeRepost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f4;
      View imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }
      // Runs right after the container is found. If the included layout lacks one of its own
      // children, this nested bind throws with the nested id, and the remaining ids below are
      // never checked.
      ItemImagePagerBinding binding_imagePager = ItemImagePagerBinding.bind(imagePager);

      id = R.id.n5;
      ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = R.id.p7;
      View comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }
      // The comments container goes to ItemPostCommentsBinding.bind, which requires its divider,
      // header and RecyclerView. A container without them therefore fails here even though the
      // container itself was found.
      ItemPostCommentsBinding binding_comments = ItemPostCommentsBinding.bind(comments);

      id = R.id.r7;
      View commentNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (commentNotAllowed == null) {
        break missingId;
      }
      ItemCommentNotAllowedBinding binding_commentNotAllowed = ItemCommentNotAllowedBinding.bind(commentNotAllowed);

      id = R.id.s7;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = R.id.z7;
      View ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }
      ItemPostRankingBinding binding_ranking = ItemPostRankingBinding.bind(ranking);

      id = R.id.A7;
      View scheduleDateTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateTime == null) {
        break missingId;
      }
      ItemPostShowScheduleDateTimeBinding binding_scheduleDateTime = ItemPostShowScheduleDateTimeBinding.bind(scheduleDateTime);

      id = R.id.D7;
      View postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }
      ItemPostTimeBinding binding_postTime = ItemPostTimeBinding.bind(postTime);

      id = R.id.C8;
      ComposeView composeTime = ViewBindings.findChildViewById(rootView, id);
      if (composeTime == null) {
        break missingId;
      }

      id = R.id.D8;
      ComposeView composeRanking = ViewBindings.findChildViewById(rootView, id);
      if (composeRanking == null) {
        break missingId;
      }

      id = R.id.O8;
      View repostUser = ViewBindings.findChildViewById(rootView, id);
      if (repostUser == null) {
        break missingId;
      }
      ItemPostRepostUserBinding binding_repostUser = ItemPostRepostUserBinding.bind(repostUser);

      // Last required id. Reaching the return below means all twelve lookups and seven nested
      // binds succeeded.
      id = R.id.Ad;
      ComposeView composeRepost = ViewBindings.findChildViewById(rootView, id);
      if (composeRepost == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of another type fails with
      // ClassCastException only once all children were found.
      return new ItemPostDetailBinding((LinearLayout) rootView, binding_imagePager, composeHeader,
          binding_comments, binding_commentNotAllowed, composeFooter, binding_ranking,
          binding_scheduleDateTime, binding_postTime, composeTime, composeRanking,
          binding_repostUser, composeRepost);
    }
    // id still holds the top-level id of the failed lookup. Failures inside a nested bind throw
    // from that method instead and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
