/*
 * Holds every argument of one CommentsBottomSheetContent call in final fields so the call can be
 * replayed later as a two-argument function. The constructor copies its fourteen parameters into
 * fields, and invoke passes them back in the same order, adding the Composer and the integer given
 * by the caller. Nothing changes after construction, so each invoke repeats the same call with the
 * same captured values.
 */
package com.elrilin.lips.presentation.view.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elrilin.lips.domain.model.post.Comment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the comments bottom sheet content with the captured arguments.
public final class CommentsBottomSheetContentLambda implements Function2 {
    public final int changed;
    public final Function1 onUserClick;
    public final int replyCount;
    public final boolean showActions;
    public final Comment comment;
    public final Modifier modifier;
    public final Comment secondComment;
    public final boolean flag;
    public final long value;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;

    /**
     * Parameter order must match the order invoke uses; replyCount, likeCount and changed are all
     * ints, so swapping any two still compiles but feeds wrong values to the content.
     */
    public CommentsBottomSheetContentLambda(Modifier modifier, Comment comment, Comment secondComment, boolean flag, long value, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 onUserClick, boolean showActions, int replyCount, int likeCount, int changed) {
        this.modifier = modifier;
        this.comment = comment;
        this.secondComment = secondComment;
        this.flag = flag;
        this.value = value;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.onUserClick = onUserClick;
        this.showActions = showActions;
        this.replyCount = replyCount;
        this.likeCount = likeCount;
        this.changed = changed;
    }

    /**
     * Declared after the constructor but still assigned there, so it is final and set before
     * invoke can run.
     */
    public final int likeCount;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument is cast to Composer and the second to Integer, so other types fail
        // with ClassCastException; changed is passed through unchanged, ahead of those two.
        return CommentsBottomSheetRouteKt.CommentsBottomSheetContent(this.modifier, this.comment, this.secondComment, this.flag, this.value, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.onUserClick, this.showActions, this.replyCount, this.likeCount, this.changed, (Composer) composer, (Integer) flags);
    }
}
