/*
 * Binds the mute keyword note layout: a LinearLayout root with a TextView under firstText and a
 * Toolbar, both required. inflate builds the tree detached and calls bind, which returns a binding
 * only once both views are found.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * The note on muted keywords: a toolbar over the explanatory text.
 */
public final class ActivityMuteKeywordSettingNoteBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView firstText;
    public final Toolbar toolbar;

    private ActivityMuteKeywordSettingNoteBinding(LinearLayout rootView, TextView firstText, Toolbar toolbar) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.toolbar = toolbar;
    }

    /**
     * Throws NullPointerException naming the first view that is missing.
     */
    public static ActivityMuteKeywordSettingNoteBinding bind(View rootView) {
        int id;
        missingId: {
            // firstText is looked up before toolbar, so with both absent the exception names
            // firstText.
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; another root type throws
            // ClassCastException here.
            return new ActivityMuteKeywordSettingNoteBinding((LinearLayout) rootView, firstText, toolbar);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityMuteKeywordSettingNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMuteKeywordSettingNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root, not parent, is returned; addView below attaches
        // it, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mute_keyword_setting_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
