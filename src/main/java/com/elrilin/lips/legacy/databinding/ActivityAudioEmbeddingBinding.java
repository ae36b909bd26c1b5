/*
 * View binding for R.layout.e, a ConstraintLayout screen that combines a media3 PlayerView with a
 * cover ImageView, a title, two progress indicators, a plain overlay View and a TrackView. bind
 * resolves seven children in a fixed order inside one nested chain, and inflate feeds the freshly
 * inflated root into it. Any absent child aborts with NullPointerException, so an instance never
 * holds a null view.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.audio.RoundedRectangleProgressView;
import com.elrilin.lips.presentation.view.view.audio.TrackView;

public final class ActivityAudioEmbeddingBinding implements ViewBinding {
    public final ImageView coverImage;
    /**
     * Typed as plain View: bind looks it up without a cast, so any view class carrying that id is
     * accepted.
     */
    public final View overlayView;
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final RoundedRectangleProgressView progressView;
    private final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TrackView trackView;

    private ActivityAudioEmbeddingBinding(ConstraintLayout rootLayout, ImageView coverImage, ProgressBar progressBar, TextView titleText, PlayerView playerView, RoundedRectangleProgressView progressView, View overlayView, TrackView trackView) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.playerView = playerView;
        this.progressView = progressView;
        this.overlayView = overlayView;
        this.trackView = trackView;
    }

    /**
     * Checks ids D1, j6, R6, n7, c8, W8 and zc in that order, overwriting id before each one; for
     * example, if R.id.j6 is missing after the cover image was found, the message names j6, not
     * D1.
     */
    public static ActivityAudioEmbeddingBinding bind(View rootView) {
        int id = R.id.D1;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
            id = R.id.j6;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.R6;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.n7;
                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                    if (playerView != null) {
                        id = R.id.c8;
                        RoundedRectangleProgressView progressView = (RoundedRectangleProgressView) ViewBindings.findChildViewById(rootView, id);
                        if (progressView != null) {
                            id = R.id.W8;
                            View overlayView = ViewBindings.findChildViewById(rootView, id);
                            if (overlayView != null) {
                                id = R.id.zc;
                                TrackView trackView = (TrackView) ViewBindings.findChildViewById(rootView, id);
                                if (trackView != null) {
                                    // Arguments follow lookup order and must match the
                                    // constructor's parameter list; the overlayView slot is typed
                                    // View, so any of the other views would also compile in that
                                    // position.
                                    return new ActivityAudioEmbeddingBinding((ConstraintLayout) rootView, coverImage, progressBar, titleText, playerView, progressView, overlayView, trackView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; getResourceName expands id to its full package:type/name
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityAudioEmbeddingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAudioEmbeddingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated ConstraintLayout itself reaches bind; attaching
        // happens afterwards and requires parent to be non-null.
        View root = inflater.inflate(R.layout.e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
