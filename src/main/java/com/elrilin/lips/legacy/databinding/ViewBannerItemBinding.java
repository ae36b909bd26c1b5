/*
 * Wraps a banner-item layout whose root is a CardView and holds direct references to an ImageView,
 * an ImpressionView and a TextView inside it. inflate builds the view tree from R.layout.i3 and
 * hands it to bind. bind looks up the three children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;

public final class ViewBannerItemBinding implements ViewBinding {
    public final CardView card;
    public final ImageView image;
    public final ImpressionView impression;
    private final CardView root;
    public final TextView title;

    private ViewBannerItemBinding(CardView root, CardView card, ImageView image, ImpressionView impression, TextView title) {
        this.root = root;
        this.card = card;
        this.image = image;
        this.impression = impression;
        this.title = title;
    }

    public static ViewBannerItemBinding bind(View rootView) {
        // The root is cast before any child lookup, so a root that is not a CardView fails with
        // ClassCastException even when every child exists.
        CardView card = (CardView) rootView;
        int id = R.id.H;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int impressionId = R.id.j5;
            ImpressionView impressionView = (ImpressionView) ViewBindings.findChildViewById(rootView, impressionId);
            if (impressionView != null) {
                int titleId = R.id.qc;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, titleId);
                if (textView != null) {
                    // The same CardView is passed as both root and card, so the card field and
                    // getRoot() refer to one view.
                    return new ViewBannerItemBinding(card, card, imageView, impressionView, textView);
                }
                id = titleId;
            } else {
                id = impressionId;
            }
        }
        // id holds the ID of the first view not found, so the message names the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // from parent without attaching the view. Attaching is then done by addView, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.i3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.root;
    }
}
