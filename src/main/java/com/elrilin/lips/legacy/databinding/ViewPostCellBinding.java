/*
 * Wraps the views of a card-shaped post cell. inflate builds the tree from a layout resource and
 * hands its root to bind. bind finds fourteen required children by ID and passes them, with the
 * root cast to CardView, into the private constructor. Callers then reach each child through a
 * public final field and the root through getRoot. bind can also take a view inflated elsewhere;
 * if a required child is absent it throws a NullPointerException naming the first missing ID, and
 * no binding is built.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;
import com.elrilin.lips.presentation.view.custom.ClipCheckView;
import com.elrilin.lips.presentation.view.custom.DynamicHeightImageView;
import com.elrilin.lips.presentation.view.custom.PostScheduleDateTimeView;

public final class ViewPostCellBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the given root to it, so the root of any bound tree
     * must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ClipCheckView checkFavorite;

    @NonNull
    public final FrameLayout checkFavoriteFrame;

    @NonNull
    public final DynamicHeightImageView image;

    @NonNull
    public final ImageView imageCartLeft;

    @NonNull
    public final ImageView imageCartRight;

    @NonNull
    public final ImpressionView impression;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final ComposeView productIcon;

    @NonNull
    public final ImageView spinnerSkintype;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView textProductName;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topSpace;

    @NonNull
    public final PostScheduleDateTimeView vDateTime;

    /**
     * Private, so bind is the only caller. Arguments match by position, and neighbours share
     * types: imageCartLeft and imageCartRight are both ImageView, and subtitle and title are both
     * TextView. A swap in the call would compile yet wire the wrong views. Here subtitle comes
     * before title, although bind finds title first.
     */
    private ViewPostCellBinding(@NonNull CardView rootView,
            @NonNull ClipCheckView checkFavorite, @NonNull FrameLayout checkFavoriteFrame,
            @NonNull DynamicHeightImageView image, @NonNull ImageView imageCartLeft,
            @NonNull ImageView imageCartRight, @NonNull ImpressionView impression,
            @NonNull LinearLayout layoutActions, @NonNull ComposeView productIcon,
            @NonNull ImageView spinnerSkintype, @NonNull TextView subtitle,
            @NonNull TextView textProductName, @NonNull TextView title, @NonNull View topSpace,
            @NonNull PostScheduleDateTimeView vDateTime) {
        this.rootView = rootView;
        this.checkFavorite = checkFavorite;
        this.checkFavoriteFrame = checkFavoriteFrame;
        this.image = image;
        this.imageCartLeft = imageCartLeft;
        this.imageCartRight = imageCartRight;
        this.impression = impression;
        this.layoutActions = layoutActions;
        this.productIcon = productIcon;
        this.spinnerSkintype = spinnerSkintype;
        this.subtitle = subtitle;
        this.textProductName = textProductName;
        this.title = title;
        this.topSpace = topSpace;
        this.vDateTime = vDateTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPostCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout parameters and inflate returns
        // the new view itself. With true it would return the parent, and bind would search the
        // wrong view.
        View root = inflater.inflate(R.layout.z3, parent, false);
        // A true attachToParent needs a non-null parent for addView; the view is attached before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPostCellBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        // Every null result breaks past the return while id still holds the ID being looked up.
        // Example: if O is found but P2 is not, id equals R.id.P2 when control reaches the throw.
        missingId: {
            id = R.id.O;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.P2;
            // The view's type is taken from this variable, so a view with this ID but another
            // class fails with ClassCastException here, not with the missing-view error.
            DynamicHeightImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.X3;
            ClipCheckView checkFavorite = ViewBindings.findChildViewById(rootView, id);
            if (checkFavorite == null) {
                break missingId;
            }

            id = R.id.e4;
            FrameLayout checkFavoriteFrame = ViewBindings.findChildViewById(rootView, id);
            if (checkFavoriteFrame == null) {
                break missingId;
            }

            id = R.id.S4;
            ImageView imageCartLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageCartLeft == null) {
                break missingId;
            }

            id = R.id.W4;
            ImageView imageCartRight = ViewBindings.findChildViewById(rootView, id);
            if (imageCartRight == null) {
                break missingId;
            }

            id = R.id.j5;
            ImpressionView impression = ViewBindings.findChildViewById(rootView, id);
            if (impression == null) {
                break missingId;
            }

            id = R.id.T5;
            LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }

            id = R.id.s7;
            ComposeView productIcon = ViewBindings.findChildViewById(rootView, id);
            if (productIcon == null) {
                break missingId;
            }

            id = R.id.F7;
            ImageView spinnerSkintype = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSkintype == null) {
                break missingId;
            }

            id = R.id.ga;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.qb;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.xb;
            TextView textProductName = ViewBindings.findChildViewById(rootView, id);
            if (textProductName == null) {
                break missingId;
            }

            id = R.id.qd;
            PostScheduleDateTimeView vDateTime = ViewBindings.findChildViewById(rootView, id);
            if (vDateTime == null) {
                break missingId;
            }

            // Needs the root to be a CardView; any other root type throws ClassCastException even
            // after all children were found.
            return new ViewPostCellBinding((CardView) rootView, checkFavorite,
                    checkFavoriteFrame, image, imageCartLeft, imageCartRight, impression,
                    layoutActions, productIcon, spinnerSkintype, subtitle, textProductName, title,
                    topSpace, vDateTime);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Makes a layout without a required child fail at bind time, before any caller can read an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
