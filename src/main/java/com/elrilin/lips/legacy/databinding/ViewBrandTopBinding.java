/*
 * Binds a layout rooted at a LinearLayout to eleven typed child views: a Button, three TextViews,
 * three ImageViews, a LinearLayout, a ConstraintLayout and two FavoriteBrandView instances.
 * inflate creates the tree from R.layout.j3 and passes it to bind. bind resolves each child by ID
 * in a fixed order, and each lookup runs only if the one before it succeeded. The first lookup
 * that returns null ends the chain, and its ID is reported in a NullPointerException. The binding
 * is built only when all eleven lookups succeed.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.FavoriteBrandView;

public final class ViewBrandTopBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout contentLayout;
    public final LinearLayout containerLayout;
    public final FavoriteBrandView firstFavoriteBrand;
    public final ImageView firstIcon;
    public final TextView firstText;
    public final ImageView secondIcon;
    public final FavoriteBrandView secondFavoriteBrand;
    public final TextView subtitleText;
    public final ImageView thirdIcon;
    public final TextView titleText;
    /**
     * Holds the view passed to bind, which is not one of the looked-up children, and is exposed
     * only through getRoot.
     */
    private final LinearLayout root;

    /**
     * Private, so instances come only from bind in this class, and bind calls this constructor
     * only after every lookup has returned non-null.
     */
    private ViewBrandTopBinding(LinearLayout rootView, Button button, TextView firstText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout containerLayout, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, FavoriteBrandView firstFavoriteBrand, FavoriteBrandView secondFavoriteBrand) {
        this.root = rootView;
        this.button = button;
        this.firstText = firstText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstFavoriteBrand = firstFavoriteBrand;
        this.secondFavoriteBrand = secondFavoriteBrand;
    }

    public static ViewBrandTopBinding bind(View rootView) {
        // id starts as the button's ID and is overwritten in each else branch with the ID that
        // just failed. When the final throw is reached, id therefore holds the first missing
        // view's ID.
        int id = R.id.N0;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            int firstTextId = R.id.K2;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, firstTextId);
            if (textView != null) {
                int firstIconId = R.id.o4;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, firstIconId);
                if (imageView != null) {
                    int secondIconId = R.id.p4;
                    ImageView secondIconView = (ImageView) ViewBindings.findChildViewById(rootView, secondIconId);
                    if (secondIconView != null) {
                        int thirdIconId = R.id.w4;
                        ImageView thirdIconView = (ImageView) ViewBindings.findChildViewById(rootView, thirdIconId);
                        if (thirdIconView != null) {
                            int containerLayoutId = R.id.D5;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, containerLayoutId);
                            if (linearLayout != null) {
                                int contentLayoutId = R.id.F5;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, contentLayoutId);
                                if (constraintLayout != null) {
                                    int titleTextId = R.id.Xa;
                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, titleTextId);
                                    if (titleTextView != null) {
                                        int subtitleTextId = R.id.Ya;
                                        TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, subtitleTextId);
                                        if (subtitleTextView != null) {
                                            int firstFavoriteBrandId = R.id.hd;
                                            FavoriteBrandView favoriteBrandView = (FavoriteBrandView) ViewBindings.findChildViewById(rootView, firstFavoriteBrandId);
                                            if (favoriteBrandView != null) {
                                                int secondFavoriteBrandId = R.id.id;
                                                FavoriteBrandView secondFavoriteBrandView = (FavoriteBrandView) ViewBindings.findChildViewById(rootView, secondFavoriteBrandId);
                                                if (secondFavoriteBrandView != null) {
                                                    // The root is cast to LinearLayout only here, after
                                                    // all lookups. A wrong root type with all children
                                                    // present therefore fails with ClassCastException at
                                                    // this point, not earlier.
                                                    return new ViewBrandTopBinding((LinearLayout) rootView, button, textView, imageView, secondIconView, thirdIconView, linearLayout, constraintLayout, titleTextView, subtitleTextView, favoriteBrandView, secondFavoriteBrandView);
                                                }
                                                id = secondFavoriteBrandId;
                                            } else {
                                                id = firstFavoriteBrandId;
                                            }
                                        } else {
                                            id = subtitleTextId;
                                        }
                                    } else {
                                        id = titleTextId;
                                    }
                                } else {
                                    id = contentLayoutId;
                                }
                            } else {
                                id = containerLayoutId;
                            }
                        } else {
                            id = thirdIconId;
                        }
                    } else {
                        id = secondIconId;
                    }
                } else {
                    // Example: if the button and R.id.K2 are found but R.id.o4 returns null, id
                    // becomes firstIconId here and the remaining eight lookups never run.
                    id = firstIconId;
                }
            } else {
                id = firstTextId;
            }
        }
        // getResourceName turns the numeric ID back into its resource name for the message, and it
        // throws Resources.NotFoundException if the ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewBrandTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params. Attaching is
        // done by the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.j3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }
}
