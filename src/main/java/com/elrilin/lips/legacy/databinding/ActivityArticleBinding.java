/*
 * View binding for R.layout.c, whose root is a FrameLayout rather than a LinearLayout. It holds a
 * content FrameLayout and a Toolbar, which bind locates and callers reach through the public
 * fields.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ActivityArticleBinding implements ViewBinding {
    public final FrameLayout contentFrame;
    private final FrameLayout rootLayout;
    public final Toolbar toolbar;

    private ActivityArticleBinding(FrameLayout rootLayout, FrameLayout contentFrame, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * Looks up R.id.X1, then R.id.tc, updating id before each one so the NullPointerException
     * names whichever is absent; a root of any type other than FrameLayout fails with
     * ClassCastException.
     */
    public static ActivityArticleBinding bind(View rootView) {
        int id = R.id.X1;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
            id = R.id.tc;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ActivityArticleBinding((FrameLayout) rootView, contentFrame, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root, then adds it to parent only
        // on request; parent must not be null in that case.
        View root = inflater.inflate(R.layout.c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
