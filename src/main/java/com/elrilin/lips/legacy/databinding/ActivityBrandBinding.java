/*
 * View binding for R.layout.f, a ConstraintLayout root whose descendants include a Toolbar, a
 * BrandTopView, a ViewAnimator, a NestedScrollView, three LinearLayouts, four RecyclerViews, a
 * ComposeView, a Button and an AnimatedSnackBarView. bind resolves all twenty children in one
 * fixed order and builds the binding only when every one is present. The inflate overloads create
 * the tree from the layout and route its root through bind, and getRoot returns that root. Fields
 * are final and set once in the private constructor, so a binding's view references never change
 * after creation.
 */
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

public final class ActivityBrandBinding implements ViewBinding {
    /**
     * Bound to R.id.cd, the same id the announcement layout uses for its ViewAnimator; ids are
     * reused across layouts, so a lookup is only meaningful within one root.
     */
    public final ViewAnimator animator;
    public final ImageView bannerImage;
    public final LinearLayout bottomLayout;
    public final Button button;
    public final ComposeView composeView;
    public final FrameLayout contentFrame;
    /**
     * The four RecyclerViews, first to fourth, follow the order of ids v8, x8, y8 and z8 in bind.
     */
    public final RecyclerView firstRecyclerView;
    public final LinearLayout firstSectionLayout;
    public final TextView footerText;
    public final RecyclerView fourthRecyclerView;
    public final ImageView imageView;
    /**
     * Private and returned by getRoot as a ConstraintLayout, the type bind casts rootView to.
     */
    private final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView secondRecyclerView;
    public final LinearLayout secondSectionLayout;
    /**
     * Bound to R.id.q and looked up right after thirdText (R.id.p), so the ordinal in the name
     * does not follow lookup order.
     */
    public final TextView secondText;
    public final AnimatedSnackBarView snackBarView;
    public final TextView thirdText;
    public final RecyclerView thirdRecyclerView;
    public final Toolbar toolbar;
    /**
     * Last view checked (R.id.ed); if it is missing, every earlier view has already been found,
     * and the exception names ed.
     */
    public final BrandTopView topView;

    /**
     * Parameter order follows the lookup order in bind, not the field declarations. Several
     * parameters share a type (three TextViews, two ImageViews, three LinearLayouts, four
     * RecyclerViews), so a swapped argument still compiles and silently binds the wrong view; edit
     * this list and the call in bind together.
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
     * is partially returned. id tracks the current id, so the exception names the one that failed.
     */
    public static ActivityBrandBinding bind(View rootView) {
        // The chain starts at R.id.o and ends at R.id.ed. Adding a view means one more nested null
        // check, with the assignment to id kept before its lookup so the error message stays
        // accurate.
        int id = R.id.o;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.p;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText != null) {
                id = R.id.q;
                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    id = R.id.P0;
                    Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        id = R.id.q3;
                        // The binding only holds the ComposeView and sets no content on it; it is
                        // required like the classic views.
                        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                        if (composeView != null) {
                            id = R.id.W7;
                            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (contentFrame != null) {
                                id = R.id.p8;
                                ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (bannerImage != null) {
                                    id = R.id.q8;
                                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (footerText != null) {
                                        id = R.id.r8;
                                        LinearLayout firstSectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (firstSectionLayout != null) {
                                            id = R.id.s8;
                                            LinearLayout secondSectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (secondSectionLayout != null) {
                                                id = R.id.v8;
                                                RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (firstRecyclerView != null) {
                                                    id = R.id.x8;
                                                    RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondRecyclerView != null) {
                                                        id = R.id.y8;
                                                        RecyclerView thirdRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                        if (thirdRecyclerView != null) {
                                                            id = R.id.z8;
                                                            RecyclerView fourthRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (fourthRecyclerView != null) {
                                                                id = R.id.U8;
                                                                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (bottomLayout != null) {
                                                                    id = R.id.X8;
                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (scrollView != null) {
                                                                        id = R.id.o9;
                                                                        AnimatedSnackBarView snackBarView = (AnimatedSnackBarView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (snackBarView != null) {
                                                                            // R.id.tc is the toolbar id in every layout of this
                                                                            // package that has a toolbar, so the same name
                                                                            // appears in errors from any of them.
                                                                            id = R.id.tc;
                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                            if (toolbar != null) {
                                                                                id = R.id.cd;
                                                                                ViewAnimator animator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
                                                                                if (animator != null) {
                                                                                    id = R.id.ed;
                                                                                    BrandTopView topView = (BrandTopView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (topView != null) {
                                                                                        // The only path that returns. rootView is cast to
                                                                                        // ConstraintLayout here, so a root of another type
                                                                                        // fails with ClassCastException even after every
                                                                                        // lookup has succeeded.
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
        // Reached only when a lookup returned null; getResourceName turns id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityBrandBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching; the root stays detached
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    public static ActivityBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's ConstraintLayout
        // root, not parent. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.f, parent, false);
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
