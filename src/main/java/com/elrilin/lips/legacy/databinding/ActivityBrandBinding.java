package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;
import com.elrilin.lips.presentation.view.view.BrandTopView;

/**
 * Binds twenty required views of the brand screen under a ConstraintLayout root. Several fields
 * share a type (four RecyclerViews, three LinearLayouts, three TextViews, two ImageViews), so only
 * their names tell them apart.
 */
public final class ActivityBrandBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final ImageView bannerImage;
    public final LinearLayout bottomLayout;
    public final Button button;
    public final ComposeView composeView;
    public final FrameLayout contentFrame;
    public final RecyclerView firstRecyclerView;
    public final LinearLayout firstSectionLayout;
    public final TextView footerText;
    public final RecyclerView fourthRecyclerView;
    public final ImageView imageView;
    private final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView secondRecyclerView;
    public final LinearLayout secondSectionLayout;
    public final TextView secondText;
    public final AnimatedSnackBarView snackBarView;
    public final TextView thirdText;
    public final RecyclerView thirdRecyclerView;
    public final Toolbar toolbar;
    public final BrandTopView topView;

    /**
     * Arguments are positional and many share a type; swapping two RecyclerViews or LinearLayouts
     * here still compiles but binds each field to the wrong view. Keep this order in step with
     * bind.
     */
    private ActivityBrandBinding(ConstraintLayout rootLayout, ImageView imageView, TextView thirdText, TextView secondText, Button button, ComposeView composeView, FrameLayout contentFrame, ImageView bannerImage, TextView footerText, LinearLayout firstSectionLayout, LinearLayout secondSectionLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, RecyclerView fourthRecyclerView, LinearLayout bottomLayout, NestedScrollView scrollView, AnimatedSnackBarView snackBarView, Toolbar toolbar, ViewAnimator animator, BrandTopView topView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.thirdText = thirdText;
        this.secondText = secondText;
        this.button = button;
        this.composeView = composeView;
        this.contentFrame = contentFrame;
        this.bannerImage = bannerImage;
        this.footerText = footerText;
        this.firstSectionLayout = firstSectionLayout;
        this.secondSectionLayout = secondSectionLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.snackBarView = snackBarView;
        this.toolbar = toolbar;
        this.animator = animator;
        this.topView = topView;
    }

    /**
     * All twenty lookups are nested, so a single missing id aborts the whole binding and nothing
     * is partially returned. i tracks the current id, so the exception names the one that failed.
     */
    public static ActivityBrandBinding bind(View rootView) {
        // Lookup order, not field order, decides which missing view is reported when several are
        // absent.
        int i = R.id.o;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.p;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (thirdText != null) {
                i = R.id.q;
                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (secondText != null) {
                    i = R.id.P0;
                    Button button = (Button) ViewBindings.findChildViewById(rootView, i);
                    if (button != null) {
                        i = R.id.q3;
                        // Binding only finds the ComposeView; its content is not set here.
                        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, i);
                        if (composeView != null) {
                            i = R.id.W7;
                            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (contentFrame != null) {
                                i = R.id.p8;
                                ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (bannerImage != null) {
                                    i = R.id.q8;
                                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (footerText != null) {
                                        i = R.id.r8;
                                        LinearLayout firstSectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (firstSectionLayout != null) {
                                            i = R.id.s8;
                                            LinearLayout secondSectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (secondSectionLayout != null) {
                                                i = R.id.v8;
                                                RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                if (firstRecyclerView != null) {
                                                    i = R.id.x8;
                                                    RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                    if (secondRecyclerView != null) {
                                                        i = R.id.y8;
                                                        RecyclerView thirdRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                        if (thirdRecyclerView != null) {
                                                            i = R.id.z8;
                                                            RecyclerView fourthRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                            if (fourthRecyclerView != null) {
                                                                i = R.id.U8;
                                                                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (bottomLayout != null) {
                                                                    i = R.id.X8;
                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (scrollView != null) {
                                                                        i = R.id.o9;
                                                                        // The snack bar view is a custom class; a layout
                                                                        // that declares a different type under this id
                                                                        // throws ClassCastException.
                                                                        AnimatedSnackBarView snackBarView = (AnimatedSnackBarView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (snackBarView != null) {
                                                                            // toolbar and animator reuse the ids used by the
                                                                            // announcement screen.
                                                                            i = R.id.tc;
                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
                                                                            if (toolbar != null) {
                                                                                i = R.id.cd;
                                                                                ViewAnimator animator = (ViewAnimator) ViewBindings.findChildViewById(rootView, i);
                                                                                if (animator != null) {
                                                                                    i = R.id.ed;
                                                                                    BrandTopView topView = (BrandTopView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (topView != null) {
                                                                                        // The root cast assumes the layout's top element is
                                                                                        // a ConstraintLayout.
                                                                                        return new ActivityBrandBinding((ConstraintLayout) rootView, imageView, thirdText, secondText, button, composeView, contentFrame, bannerImage, footerText, firstSectionLayout, secondSectionLayout, firstRecyclerView, secondRecyclerView, thirdRecyclerView, fourthRecyclerView, bottomLayout, scrollView, snackBarView, toolbar, animator, topView);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ActivityBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent only when attachToParent is true; parent
     * must then be non-null. With the one-argument overload the root's XML layout params have no
     * parent to resolve against.
     */
    public static ActivityBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the concrete ConstraintLayout so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
