/*
 * View binding for R.layout.b: a LinearLayout root holding a FrameLayout content area and a
 * Toolbar. inflate builds the view tree and hands its root to bind, which resolves both children
 * and fails fast on the first one that is missing.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ActivityAnnouncementsBinding implements ViewBinding {
    public final FrameLayout contentFrame;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;

    private ActivityAnnouncementsBinding(LinearLayout rootLayout, FrameLayout contentFrame, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * Requires contentFrame and toolbar beneath rootView; the first missing one raises
     * NullPointerException with its resource name, because id is updated before each lookup.
     */
    public static ActivityAnnouncementsBinding bind(View rootView) {
        int id = R.id.W6;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
            id = R.id.tc;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // Reached only when both views exist; casting rootView throws ClassCastException
                // if the root is not a LinearLayout.
                return new ActivityAnnouncementsBinding((LinearLayout) rootView, contentFrame, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false.
     */
    public static ActivityAnnouncementsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAnnouncementsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself, which bind casts;
        // attaching is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.b, parent, false);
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
