/*
 * View binding for layout R.layout.a, whose root is a LinearLayout. bind finds five required child
 * views under that root and keeps them in public final fields. The inflate overloads inflate the
 * layout and pass its root to bind. Because the private constructor is reached only after every
 * lookup returns non-null, a binding object never holds a null view.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ActivityAnnouncementBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final FragmentContainerView fragmentContainer;
    /**
     * Private and exposed only through getRoot, as the ViewBinding interface requires; its type
     * means the layout root must be a LinearLayout.
     */
    private final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;

    private ActivityAnnouncementBinding(LinearLayout rootLayout, TextView titleText, FragmentContainerView fragmentContainer, TextView subtitleText, Toolbar toolbar, ViewAnimator animator) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.fragmentContainer = fragmentContainer;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.animator = animator;
    }

    /**
     * Looks up each view in order and stops at the first missing one. id always holds the id being
     * checked, so the exception names exactly that view. A root that is not a LinearLayout fails
     * with ClassCastException instead.
     */
    public static ActivityAnnouncementBinding bind(View rootView) {
        int id = R.id.B2;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.C3;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.sc;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.tc;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.cd;
                        ViewAnimator animator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
                        if (animator != null) {
                            // Arguments follow lookup order and must match the constructor's
                            // parameter list; titleText and subtitleText share the type TextView,
                            // so swapping them would still compile and bind the wrong views.
                            return new ActivityAnnouncementBinding((LinearLayout) rootView, titleText, fragmentContainer, subtitleText, toolbar, animator);
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that failed; getResourceName expands it to its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityAnnouncementBinding inflate(LayoutInflater inflater) {
        // Shorthand for a null parent with attachToParent false, so the root gets no container
        // layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent, which
        // is the view bind must receive; attaching is done by hand afterwards. parent must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
